/*
 * Posts a comment as a form: the user_id from AppController, the activity's contentId, the comment
 * text and the rating, with the reply passed on as a plain string.
 */
package screens;

import com.polycontent.app.activities.AddCommentActivity;
import com.polycontent.app.utils.AppController;

import o2.n_2;
import o2.o_2;

public final class AddCommentRequest extends FormRequest {
    public AddCommentRequest(AddCommentActivity activity, String url, o_2 listener, n_2 errorListener, String comment, String rating, int method) {
        super(method, url, listener, errorListener, false, "user_id", AppController.getInstance().userId(),
                "content_id", activity.contentId, "comment", comment, "rating", rating);
    }
}
