/*
 * Shows a live screen for one tool, whose settings pick a layout with one to three widget
 * containers; a display is inflated into each container and registered with a sensor stream so it
 * receives data. The toolbar menu saves a new sampling rate or unit and applies it by recreating
 * the activity, or opens the tool's settings. The floating button and the fragment lifecycle both
 * pause and resume by unregistering and registering every display. `active` holds the current
 * state, and `pausedByUser` carries the user's choice from onPause to onResume.
 */
package com.cymeria.providerstools

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cymeria.providerstools.settings2.SettingsHelpers
import com.cymeria.providerstools.settings2.ToolSettings
import sensor.stream.SensorStream

class ProviderFragment : Fragment() {

    /**
     * Resolved lazily, so the arguments are read only on first access, which happens in onCreate.
     */
    private val argsLazy = navArgs<ProviderFragmentArgs>()
    private val args get() = argsLazy.value
    private val tool get() = args.tool

    private lateinit var preferenceHelper: ToolSettings

    /**
     * Created once per fragment instance in onCreate, so it outlives view recreation while the
     * display list is rebuilt.
     */
    private lateinit var provider: SensorStream
    private lateinit var actionButton: FloatingActionButton

    /**
     * Stays -1 until onCreate sets it, so onCreateView depends on onCreate having run first.
     */
    private var layoutResId = -1

    // Widget preference key -> id of the container the widget is inflated into
    private lateinit var widgetContainers: Map<String, Int>

    /**
     * One entry per widget container, filled in onCreateView in map order.
     */
    private val displays = ArrayList<DisplayParamsView>(3)

    /**
     * True while the displays are registered; only pauseDisplays and resumeDisplays change it.
     */
    private var active = true

    // Whether the user had paused the displays when the fragment last paused
    private var pausedByUser = false

    // Shared with the hosting activity
    private val viewModelLazy = activityViewModels<ProviderViewModel>()
    private val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelper = SettingsHelpers.createToolSettings(tool, requireContext())
        // Takes the settings object just created, so the two calls must stay in this order.
        provider = SettingsHelpers.createSensorStream(args.tool, requireContext(), preferenceHelper)

        // The layout value picks both the resource and the widget keys. For example, "normal"
        // yields two containers and so two displays. Any other value throws, and fragment creation
        // fails.
        val layout = preferenceHelper.getLayout()
        when (layout) {
            "simple" -> {
                layoutResId = R.layout.fragment_simple
                widgetContainers = mapOf("widget1" to R.id.container_1)
            }
            "normal" -> {
                layoutResId = R.layout.fragment_normal_layout
                widgetContainers = mapOf("widget1" to R.id.container_1, "widget2" to R.id.container_2)
            }
            "rich" -> {
                layoutResId = R.layout.fragment_rich_layout
                widgetContainers = mapOf("widget1" to R.id.container_1, "widget2" to R.id.container_2, "widget3" to R.id.container_3)
            }
            else -> {
                throw IllegalArgumentException("Unknown layout $layout.")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutResId, container, false)

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(SettingsHelpers.getToolTitle(tool))
            setNavigationIcon(R.drawable.ic_back_nav)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            inflateMenu(R.menu.provider)

            // With zero or one unit there is nothing to choose, so the item is hidden.
            menu.findItem(R.id.action_unit).isVisible = SettingsHelpers.getUnits(tool).size > 1

            setOnMenuItemClickListener {
                menu.close()
                when (it.itemId) {
                    R.id.action_sampling -> {
                        AlertDialog.Builder(requireContext()).apply {
                            // The stored rate is used as the checked index into the rate array,
                            // and the tapped index is saved back in the same form.
                            setSingleChoiceItems(R.array.preferences_sensor_rate_human_value, preferenceHelper.getSamplingRate()) { dialog, which ->
                                preferenceHelper.setSamplingRate(which)
                                dialog.dismiss()
                                // Recreating the activity rebuilds this fragment, which reads the
                                // saved settings again in onCreate.
                                requireActivity().recreate()
                            }
                            setTitle(R.string.settings_sampling_rate_title)
                            setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        }.show()
                        true
                    }
                    R.id.action_settings -> {
                        findNavController().navigate(ProviderFragmentDirections.actionProviderFragmentToProviderSettings(tool))
                        true
                    }
                    R.id.action_unit -> {
                        val unitValues = SettingsHelpers.getUnits(tool)
                        val selectedUnit = preferenceHelper.getUnit()
                        val units = SettingsHelpers.getUnits(tool).map { getString(it.nameRes) }.toTypedArray()
                        AlertDialog.Builder(requireContext()).apply {
                            // indexOf returns -1 when the stored unit is not in the list, and then
                            // the dialog opens with no item checked.
                            setSingleChoiceItems(units, unitValues.indexOf(selectedUnit)) { dialog, which ->
                                preferenceHelper.setUnit(unitValues[which])
                                dialog.dismiss()
                                requireActivity().recreate()
                            }
                            setTitle(R.string.change_unit_title)
                            setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        }.show()
                        true
                    }
                    else -> {
                        // Ids not handled here fall back to the fragment's own handling and return
                        // its result.
                        super.onOptionsItemSelected(it)
                    }
                }
            }
        }

        actionButton = view.findViewById<FloatingActionButton>(R.id.fab).apply {
            setOnClickListener {
                // The tap toggles the current state, and the icon is set to show the action the
                // next tap will take.
                if (active) {
                    pauseDisplays()
                    actionButton.setImageResource(R.drawable.ic_play)
                } else {
                    resumeDisplays()
                    actionButton.setImageResource(R.drawable.ic_pause)
                }
            }
        }

        // The view can be recreated while this instance lives, so displays from the previous view
        // are dropped first.
        displays.clear()
        // A new view shows the pause icon, so it starts live.
        pausedByUser = false
        widgetContainers.forEach { (widget, containerResId) ->
            val displayLayout = preferenceHelper.getWidgetStyle(widget)
            // With attachToRoot true, inflate returns the container, so the display lookup below
            // searches that container.
            val displayView = LayoutInflater.from(requireContext())
                    .inflate(displayLayout, view.findViewById<View>(containerResId) as ViewGroup, true)

            // Each widget layout must contain a view with id display that implements
            // DisplayParamsView, otherwise this cast fails.
            val display = displayView.findViewById<View>(R.id.display) as DisplayParamsView
            // Each display gets its own config built from the current settings.
            display.setDisplayParams(preferenceHelper.createConfig(requireContext()))
            displays.add(display)
        }

        viewModel.flag.observe(viewLifecycleOwner, Observer { layoutChanged ->
            Log.d("ProviderFragment", "layoutChanged? : $layoutChanged, activity: $activity")
            if (layoutChanged) {
                // Resetting the flag before recreating stops the rebuilt fragment from observing
                // true and recreating again.
                viewModel.flag.value = false
                requireActivity().recreate()
            }
        })
        return view
    }

    private fun pauseDisplays() {
        active = false
        for (display in displays) {
            provider.unregister(display)
        }
    }

    private fun resumeDisplays() {
        active = true
        for (display in displays) {
            provider.register(display)
        }
    }

    /**
     * Displays are unregistered whenever the fragment is not in the foreground, and registered
     * again on its return unless the user had paused them.
     */
    override fun onPause() {
        super.onPause()
        // Must run before pauseDisplays, which sets active to false and would erase the user's
        // choice.
        pausedByUser = !active
        pauseDisplays()
    }

    override fun onResume() {
        super.onResume()
        // If the user had paused, the displays stay unregistered and active stays false, so the
        // next button tap resumes them.
        if (!pausedByUser) resumeDisplays()
    }
}
