package com.valrerix.smarthome;

import android.support.v7.widget.RecyclerView;

import com.valrerix.smarthome.ui.activitys.ApplyJoinActivity;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Message centre (J86–J87), against the stand-in cloud. */
public class MessageCameraJobsTest extends AppTest {

    /** J86/J87: the centre shows the invite and apply rows; the apply row opens the join requests. */
    @Test
    public void messageCentreOpensJoinRequests() throws Exception {
        SceneJobsTest.signedIn(this);
        MsgCenterActivity centre = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        RecyclerView rows = centre.findViewById(R.id.listView);
        waitFor("rows", () -> rows.getAdapter().getItemCount() == 2, 10000);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(1).performClick();
        ApplyJoinActivity apply = SceneJobsTest.open(centre, ApplyJoinActivity.class);
        assertEquals(ApplyJoinActivity.class, apply.getClass());
    }
}
