/*
 * Lists comments in single-line rows; ArrayAdapter fills each row with the Comment's toString
 * text.
 */
package screens;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import models.Comment;

public final class CommentAdapter extends ArrayAdapter<Comment> {
    public CommentAdapter(Context context, List<Comment> comments) {
        super(context, android.R.layout.simple_list_item_1, comments);
    }
}
