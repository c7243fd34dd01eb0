// Stand-in for the track selection view's row tag.
package trackview;

import media.TrackGroup;

public final class TrackTag {
    public final TrackGroup group;
    public final int trackIndex;

    public TrackTag(TrackGroup group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }
}
