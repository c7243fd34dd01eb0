package com.polycontent.app.activities;

import app.callbacks.TaggedCallback;

import listener.ActivityListener;

import o2.n_2;
import o2.o_2;

public class NativeVideoPlayerActivity extends PlayerActivity {
    @Override
    o_2 reply() {
        return new TaggedCallback(22, this);
    }

    @Override
    n_2 failure() {
        return new ActivityListener(16, this);
    }
}
