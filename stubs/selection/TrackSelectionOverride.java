// Stand-in for the media player's chosen tracks of one group.
package selection;

import java.util.List;

import source.TrackGroupKey;

public final class TrackSelectionOverride {
    public final TrackGroupKey key;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroupKey key, List<Integer> trackIndices) {
        this.key = key;
        this.trackIndices = List.copyOf(trackIndices);
    }
}
