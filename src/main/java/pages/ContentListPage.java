/*
 * Shows a titled list of content rows and opens the tapped row in ContentActivity. onCreateView
 * builds the list, then posts a form request whose show value is the showWhichContent argument.
 * Its reply is parsed as a JSONArray. show then stores that array and refills the titles adapter,
 * so adapter position i always matches rows index i.
 */
package pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.polycontent.app.R;
import com.polycontent.app.activities.ContentActivity;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import java.util.Iterator;

import listener.ActivityListener;

import network.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import screens.FormRequest;

public class ContentListPage extends HostedPage {
    /**
     * The adapter stays empty until show sets rows, so no row can be tapped while rows is still
     * null.
     */
    ArrayAdapter<String> titles;
    JSONArray rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_list, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("showTitle"));
        titles = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        ListView list = view.findViewById(R.id.list);
        list.setAdapter(titles);
        list.setOnItemClickListener((parent, row, position, id) -> {
            Intent intent = new Intent(getActivity(), ContentActivity.class);
            JSONObject item = rows.optJSONObject(position);
            // Each key of the tapped row's JSON object becomes a string extra under the same name,
            // so content_type reaches ContentActivity exactly as the server sent it.
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                intent.putExtra(key, item.optString(key));
            }
            startActivity(intent);
        });
        // Passing true makes the reply a JSONArray. A null user id is left out of the form rather
        // than sent.
        AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.CONTENTS,
                new ActivityListener(18, this), new ActivityListener(16, getActivity()), true,
                "show", getArguments().getString("showWhichContent"), "user_id", AppController.getInstance().userId()));
        return withBack(view);
    }

    public void show(JSONArray rows) {
        this.rows = rows;
        titles.clear();
        for (int i = 0; i < rows.length(); i++) {
            titles.add(rows.optJSONObject(i).optString("content_title"));
        }
    }
}
