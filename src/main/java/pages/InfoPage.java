/*
 * Information page that shows its title and sub_title arguments and loads its url argument into a
 * WebView, with a back button.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.polycontent.app.R;

public class InfoPage extends HostedPage {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_info, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.sub_title)).setText(args.getString("sub_title"));
        WebView web = view.findViewById(R.id.webView);
        // Without a url argument the WebView is set to GONE, so only the two texts take space.
        if (args.getString("url") == null) {
            web.setVisibility(View.GONE);
        } else {
            web.loadUrl(args.getString("url"));
        }
        return withBack(view);
    }
}
