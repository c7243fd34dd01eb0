// Stand-in for the ad size, in dp.
package s9;

public record a_2(int width, int height) {
}
