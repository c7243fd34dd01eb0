// Stand-in for the media player's group of alternative tracks.
package media;

import source.TrackGroupKey;

public final class TrackGroup {
    public final TrackGroupKey key;
    public final boolean adaptiveSupported;
    public final int length;

    public TrackGroup(TrackGroupKey key, boolean adaptiveSupported, int length) {
        this.key = key;
        this.adaptiveSupported = adaptiveSupported;
        this.length = length;
    }
}
