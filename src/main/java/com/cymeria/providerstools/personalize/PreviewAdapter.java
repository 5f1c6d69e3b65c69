/*
 * Shows each id as a live preview: the layout at the same index is inflated under the
 * WidgetPreview theme inside a selectable frame. A tap records the id as selected, rebinds every
 * row so only that frame shows as selected, then reports the id.
 */
package com.cymeria.providerstools.personalize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.providerstools.R;

import java.util.List;

/**
 * Shows one preview per id, each inflated from its layout, and frames the chosen one. The layout
 * is the view type, so holders are only reused for the same preview.
 */
final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the id of the tapped preview after the selection has been updated.
     */
    interface OnPreviewSelectedListener {
        void onPreviewSelected(String id);
    }

    /**
     * Must be the same length as layouts, since position indexes both lists.
     */
    private final List<String> ids;
    private final List<Integer> layouts;
    private final OnPreviewSelectedListener listener;
    /**
     * May be null, in which case no frame is selected until the first tap.
     */
    private String selectedId;

    PreviewAdapter(List<String> ids, List<Integer> layouts, String selectedId, OnPreviewSelectedListener listener) {
        this.ids = ids;
        this.layouts = layouts;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Two positions with the same layout share a view type, so their holders can be swapped.
        return layouts.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The frame holds the preview and carries the selected state that onBindViewHolder sets.
        ViewGroup frame = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview, parent, false);
        // WidgetPreview turns on the chart's preview mode, which fills it with sample values.
        LayoutInflater.from(new ContextThemeWrapper(parent.getContext(), R.style.WidgetPreview)).inflate(viewType, frame, true);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the frame.
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String id = ids.get(position);
        // Only the row whose id equals selectedId is selected; an id listed twice would select
        // both rows.
        holder.itemView.setSelected(id.equals(selectedId));
        holder.itemView.setOnClickListener(view -> {
            selectedId = id;
            // Rebinding every row clears the frame on the previous choice; the listener runs
            // after, so it sees the new selection.
            notifyDataSetChanged();
            listener.onPreviewSelected(id);
        });
    }
}
