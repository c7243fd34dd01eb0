// Stand-in for the media player's track selection view.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import app.clicks.ClickDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.TrackGroup;

import selection.TrackSelectionOverride;

import source.TrackGroupKey;

import trackview.TrackTag;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView B;
    public final CheckedTextView C;
    public final List<TrackGroup> E;
    public final Map<TrackGroupKey, TrackSelectionOverride> F = new HashMap<>();
    public boolean G;
    public boolean H;
    public boolean K;

    public TrackSelectionView(Context context, List<TrackGroup> groups, boolean allowAdaptive, boolean allowMultiple) {
        super(context);
        setOrientation(VERTICAL);
        E = groups;
        G = allowAdaptive;
        H = allowMultiple;
        ClickDispatcher click = new ClickDispatcher(this);
        B = row(click, "None", null);
        C = row(click, "Auto", null);
        for (TrackGroup group : groups) {
            for (int i = 0; i < group.length; i++) {
                // Rows are labelled by number here, while ExoPlayer names each track from its
                // format through a TrackNameProvider.
                row(click, "Track " + (i + 1), new TrackTag(group, i));
            }
        }
        a();
    }

    private CheckedTextView row(ClickDispatcher click, String text, TrackTag tag) {
        CheckedTextView view = new CheckedTextView(getContext());
        view.setText(text);
        view.setTag(tag);
        view.setOnClickListener(click);
        addView(view);
        return view;
    }

    public void a() {
        B.setChecked(K);
        C.setChecked(!K && F.isEmpty());
        for (int i = 2; i < getChildCount(); i++) {
            CheckedTextView view = (CheckedTextView) getChildAt(i);
            TrackTag tag = (TrackTag) view.getTag();
            TrackSelectionOverride override = F.get(tag.group.key);
            view.setChecked(override != null && override.trackIndices.contains(tag.trackIndex));
        }
    }
}
