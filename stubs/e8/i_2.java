// Stand-in for the analytics consent sources, each with the character it is stored as.
package e8;

public enum i_2 {
    UNSET('0'),
    API('1'),
    INITIALIZATION('2'),
    MANIFEST('3');

    public final char z;

    i_2(char z) {
        this.z = z;
    }
}
