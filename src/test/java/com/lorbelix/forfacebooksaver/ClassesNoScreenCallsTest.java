/*
 * Robolectric tests for the UpxToast popup, the message of dnsjava's ServerFailedException and
 * SubscriptionsAdapter's rows. The toast test moves the main looper forward by hand with idleFor,
 * so each delay before the popup shows or hides passes in simulated time. The adapter test builds
 * a ProductDetails from JSON through its private constructor and lays the list out at a fixed
 * size, so that row 0 gets bound.
 */
package com.lorbelix.forfacebooksaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.lorbelix.forfacebooksaver.adapters.SubscriptionsAdapter;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xbill.DNS.ExtendedErrorCodeOption;
import org.xbill.DNS.Name;
import org.xbill.DNS.Type;
import org.xbill.DNS.lookup.ServerFailedException;

import taldavik.toast.found.UpxToast;

/** The classes no screen calls run as written. */
@RunWith(RobolectricTestRunner.class)
public class ClassesNoScreenCallsTest {

    @Test
    public void upxToastShowsAPopupThatATapOpensAndTimeCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        // The launcher icon, as the system's package manager would hand it out.
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(R.mipmap.ic_launcher));
        UpxToast.show(activity);
        // One simulated second is enough for the delayed popup to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // One tap both starts a view intent and dismisses the popup, as the next two asserts
        // check.
        popup.getContentView().performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(popup.isShowing());

        UpxToast.show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow second = shadowOf(app).getLatestPopupWindow();
        assertTrue(second.isShowing());
        // Four more seconds, five after show, close the second popup with no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(second.isShowing());

        // Left within the second before the popup: its window is gone, so no popup shows.
        ActivityController<Activity> left = Robolectric.buildActivity(Activity.class).setup();
        UpxToast.show(left.get());
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The latest popup is still the second one, so the destroyed activity got none.
        assertSame(second, shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void serverFailedExceptionNamesTheLookupAndTheServersError() throws Exception {
        // The message names the lookup's name and type followed by this option's text, not its
        // code.
        ExtendedErrorCodeOption option = new ExtendedErrorCodeOption(ExtendedErrorCodeOption.NETWORK_ERROR, "upstream down");
        ServerFailedException failed = new ServerFailedException(Name.fromString("example.com."), Type.A, option);
        assertEquals("Lookup for example.com./A failed with upstream down", failed.getMessage());
    }

    @Test
    public void subscriptionsAdapterShowsTheFirstPriceAndReportsTheTappedRow() throws Exception {
        // ProductDetails has no public constructor; its private one parses Play Billing JSON, so
        // reflection builds one monthly offer with a single pricing phase at $1.99.
        Constructor<ProductDetails> parse = ProductDetails.class.getDeclaredConstructor(String.class);
        parse.setAccessible(true);
        ProductDetails monthly = parse.newInstance("{\"productId\":\"monthly\",\"type\":\"subs\",\"title\":\"Monthly (app)\","
                + "\"name\":\"Monthly\",\"description\":\"No ads\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"m\","
                + "\"offerIdToken\":\"t\",\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":1990000,"
                + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$1.99\",\"billingPeriod\":\"P1M\","
                + "\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(new SubscriptionsAdapter(activity, Collections.singletonList(monthly), clicked::add));
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        // ORing a size with EXACTLY gives the same spec as makeMeasureSpec, and measuring and
        // laying out by hand makes the RecyclerView bind its rows without a drawn frame, so
        // findViewHolderForAdapterPosition(0) is not null.
        list.measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 1920);

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // product_name shows the first pricing phase's formatted price, and the title is expected
        // to read Premium Monthly followed by the app name in brackets, not the store title.
        assertEquals("$1.99", ((TextView) row.itemView.findViewById(R.id.product_name)).getText().toString());
        assertEquals("Premium Monthly (" + activity.getString(R.string.app_name) + ")",
                ((TextView) row.itemView.findViewById(R.id.txt_title_name)).getText().toString());
        row.itemView.performClick();
        // The listener receives the tapped row's adapter position, here 0, once.
        assertEquals(Collections.singletonList(0), clicked);
    }
}
