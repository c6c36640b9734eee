package com.zaltalor.label;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.zaltalor.label.main.view.activity.LMMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** From the main screen, the older copies and help shells of the account, settings and help area: each is declared and opens with its layout. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private static final String[] SCREENS = {
            "AboutActivity", "ConsumablesActivity", "GuideHelpActivity", "HardwareActivity", "LMHelpCenterActivity",
            "LMLanguageSetActivity", "LMLoginActivity", "LMForgetPwdActivity", "RichTextActivity", "YHMallActivity",
            "ThirdPartyInformation", "PopViewActivity", "WelcomeActivity", "AgreementActivity", "SoftwareMultipleInput",
            "SoftwareMultiplePrint", "SoftwareOneDimensionalCode", "SoftwareOperateVideo", "SoftwareQRCode",
            "SoftwareShare", "SoftwareTemplateSelect", "softwareTemplateDisplay"};

    @After
    public void settle() {
        Screens.closeAll();
        Session.settle();
    }

    @Test
    public void eachOpensWithItsLayout() throws Exception {
        Session.setToken("");
        Screens.open(LMMainActivity.class);
        List<String> failed = new ArrayList<>();
        for (String name : SCREENS) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName("com.zaltalor.label.main.view.activity." + name);
                Activity a = Screens.open(cls);
                if (((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() == 0) failed.add(name + ": no layout");
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
