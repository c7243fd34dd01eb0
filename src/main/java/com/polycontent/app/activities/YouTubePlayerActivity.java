package com.polycontent.app.activities;

import app.callbacks.TaggedCallback;

import listener.ActivityListener;

import o2.n_2;
import o2.o_2;

public class YouTubePlayerActivity extends PlayerActivity {
    @Override
    o_2 reply() {
        return new ActivityListener(15, this);
    }

    @Override
    n_2 failure() {
        return new TaggedCallback(28, this);
    }

    @Override
    boolean web() {
        return true;
    }
}
