/*
 * Base page for screens hosted in MainActivity: it casts the host activity, builds arguments from
 * alternating key/value strings and wires a back button.
 */
package pages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.p_2;

import app.clicks.ClickDispatcher;

import com.polycontent.app.R;
import com.polycontent.app.activities.MainActivity;

public class HostedPage extends p_2 {
    public MainActivity requireHost() {
        return (MainActivity) getActivity();
    }

    /**
     * Pairs alternate key and value, so with(page, "title", "Contact") stores title=Contact.
     */
    public static <T extends HostedPage> T with(T page, String... pairs) {
        Bundle args = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            args.putString(pairs[i], pairs[i + 1]);
        }
        page.R(args);
        return page;
    }

    protected View withBack(View view) {
        view.findViewById(R.id.backButton).setOnClickListener(new ClickDispatcher(-1, this));
        return view;
    }
}
