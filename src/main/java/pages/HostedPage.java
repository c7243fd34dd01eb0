package pages;

import android.view.View;

import androidx.fragment.app.p_2;

import app.clicks.ClickDispatcher;

import com.polycontent.app.R;
import com.polycontent.app.activities.MainActivity;

public class HostedPage extends p_2 {
    public MainActivity requireHost() {
        return (MainActivity) getActivity();
    }

    protected View withBack(View view) {
        view.findViewById(R.id.backButton).setOnClickListener(new ClickDispatcher(-1, this));
        return view;
    }
}
