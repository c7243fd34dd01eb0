// Stand-in for the analytics consent types.
package e8;

public enum h5_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
