/*
 * Holds the fields of one posted comment; toString renders the name, rating out of five, time and
 * text.
 */
package models;

public final class Comment {
    public String username;
    public String userId;
    public String text;
    public String time;
    public String rate;
    public String userImage;

    @Override
    public String toString() {
        return username + " (" + rate + "/5, " + time + "): " + text;
    }
}
