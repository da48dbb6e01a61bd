package com.belrivia;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.widget.BannerView;
import com.belrivia.widget.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, from the launcher to MainActivity with the home tab filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void welcomeLeadsToMainWhoseHomeShowsTheServersBannersAndWhoseThirdTabOpensTheDrawer() throws Exception {
        MainActivity main = Start.launch();
        BannerView banner = main.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        Host.runUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);

        BottomBar tabs = main.findViewById(R.id.bottomBar);
        tabs.setCurrentItem(2);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides in frame by frame, as the host draws the window.
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        Host.runUntil(() -> {
            main.getWindow().getDecorView().draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        // Signed out, the drawer offers the sign-in entry in place of the user's name.
        assertEquals(main.getString(R.string.login), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
