package com.lanvalix.sys.cache;

import static org.junit.Assert.assertEquals;

import base.common.json.JsonWrapper;

import com.lanvalix.md.ad.rich.RichNativeAd;
import com.lanvalix.md.ad.rich.RichNativeAdListener;
import com.lanvalix.net.handler.RichAdHandler;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;

/** An ad fetched for a placement within the last ten minutes is shown again from the cache. */
@RunWith(RobolectricTestRunner.class)
public class RichAdCacheRulesTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void lateAdComesFromTheCache() {
        RichNativeAd first = new RichNativeAd.Builder().setPlacementId("conv001").build();
        new RichAdHandler(first).onSuccess(new JsonWrapper("{\"icon\":\"Title\",\"image\":\"Text\","
                + "\"title\":\"Open\",\"desc\":\"i.png\",\"btnText\":\"m.png\",\"link\":\"https://ad.example/\",\"clickId\":\"c1\"}"));

        final List<String> loaded = new ArrayList<>();
        new RichNativeAd.Builder().setPlacementId("conv001").setListener(new RichNativeAdListener() {
            @Override
            public void onAdLoaded(RichNativeAd ad) {
                loaded.add(ad.title);
            }
        }).build().loadAd();
        assertEquals("[Title]", loaded.toString());
    }
}
