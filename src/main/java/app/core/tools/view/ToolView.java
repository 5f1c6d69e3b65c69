package app.core.tools.view;

import app.resources.sensor.listener.SensorValuesListener;

/**
 * A tool's display: it takes the tool's readings through onValuesChanged.
 */
public interface ToolView extends SensorValuesListener {
}
