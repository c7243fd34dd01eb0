// Stand-in for the media player's track group identity.
package source;

public record TrackGroupKey(String id) {
}
