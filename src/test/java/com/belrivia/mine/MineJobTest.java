package com.belrivia.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.app.App;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.mine.fragment.UpdateUserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.SupportFragment;

/** Job 6: the user centre from the drawer shows the user from the server; a new name is kept and shown. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    @Test
    public void userCentreShowsTheUserAndANameEditedInTheProfileComesBack() throws Exception {
        MainActivity main = Start.launch();
        String phone = Me.signUp();
        SupportFragment mine = Me.userCentre(main);
        View centre = mine.getView();
        // A new user: the name the server gave, an empty wallet and the two new-user red packets.
        assertEquals("用户" + phone.substring(7), Me.text(centre, R.id.tv_login_and_user_name));
        assertEquals("0.00", Me.text(centre, R.id.tv_balance));
        assertEquals("2", Me.text(centre, R.id.tv_red_packet));

        // The avatar opens the profile; its name row opens the name dialog.
        centre.findViewById(R.id.img_avatar).performClick();
        UpdateUserInfoFragment profile = Me.top(main);
        Me.settle();
        assertEquals("用户" + phone.substring(7), Me.text(profile.getView(), R.id.tv_user_name));
        profile.getView().findViewById(R.id.re_update_name).performClick();
        View dialog = Me.popup(main);
        ((EditText) dialog.findViewById(R.id.edt_name_value)).setText("  小林  ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        Host.runUntil(() -> Me.text(profile.getView(), R.id.tv_user_name).equals("小林"));

        // Back in the user centre the new name shows, and the server keeps it for the next login.
        main.onBackPressed();
        Host.runUntil(() -> Me.top(main) == mine);
        assertEquals("小林", Me.text(centre, R.id.tv_login_and_user_name));
        assertEquals("小林", App.getAppComponent().getDataManager()
                .fetchLoginResult(phone, "abc12345", "android", "", "").blockingFirst().getData().getName());
    }
}
