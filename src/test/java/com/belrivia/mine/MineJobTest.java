package com.belrivia.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.mine.fragment.UpdateUserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.SupportFragment;

/** The user centre from the drawer shows the user from the server; a new name is kept and shown. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    @Test
    public void userCentreShowsTheUserAndANameEditedInTheProfileComesBack() throws Exception {
        MainActivity main = Start.launch();
        String phone = Host.newAccount();
        Host.signIn(phone);
        SupportFragment mine = Me.userCentre(main);
        View centre = mine.getView();
        // A new user: the name the server gave, an empty wallet and the two new-user red packets.
        assertEquals("用户" + phone.substring(7), Host.text(centre, R.id.tv_login_and_user_name));
        assertEquals("0.00", Host.text(centre, R.id.tv_balance));
        assertEquals("2", Host.text(centre, R.id.tv_red_packet));

        // The avatar opens the profile; its name row opens the name dialog.
        Host.tap(centre.findViewById(R.id.img_avatar));
        UpdateUserInfoFragment profile = Host.top(main);
        assertEquals("用户" + phone.substring(7), Host.text(profile.getView(), R.id.tv_user_name));
        Host.tap(profile.getView().findViewById(R.id.re_update_name));
        View dialog = Me.popup(main);
        ((EditText) dialog.findViewById(R.id.edt_name_value)).setText("  小林  ");
        Host.tap(dialog.findViewById(R.id.tv_confirm));
        Host.runUntil(() -> Host.text(profile.getView(), R.id.tv_user_name).equals("小林"));

        // Back in the user centre the new name shows, and the server keeps it for the next login.
        main.onBackPressed();
        Host.runUntil(() -> Host.top(main) == mine);
        assertEquals("小林", Host.text(centre, R.id.tv_login_and_user_name));
        assertEquals("小林", Host.data()
                .fetchLoginResult(phone, Host.PASSWORD, "", "", "").blockingFirst().getData().getName());
    }
}
