/*
 * Drives the register, login, forgot password, account centre and delete account screens through
 * Robolectric as a user taps them, then checks the toasts, the started screens and the Session
 * token that follow. The helpers build on each other: type and click act on a view by id;
 * newPassword and logIn fill in a form; register walks the whole registration form and opens the
 * main screen that it starts; accountCentre reaches the account centre from that main screen.
 * Codes sent by SMS or mail are read back with Session.code, keyed by purpose and by address. The
 * static serial is shared by every test, so each registration gets a fresh phone number or mail
 * address.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.main.view.activity.AccountCenterActivity;
import com.zaltalor.label.main.view.activity.DeleteAccountActivity;
import com.zaltalor.label.main.view.activity.ForgetPasswordActivity;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LoginActivity;
import com.zaltalor.label.main.view.activity.ModifyPasswordActivity;
import com.zaltalor.label.main.view.activity.PersonalInformationActivity;
import com.zaltalor.label.main.view.widget.PasswordInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account: register, log in, passwords, log out, delete, and the user shown, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends WithServer {
    /**
     * Static, so it keeps counting across all tests run in one JVM. Each phone() call and each
     * mail address takes the next value: the first phone() gives 13800001001 and the next gives
     * 13800001002.
     */
    private static int serial = 1000;

    private static String phone() {
        return "1380000" + (++serial);
    }

    private static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        // Password fields are PasswordInputView and take setContent. Every other id is cast to
        // EditText, so an id of any other view type throws ClassCastException.
        if (v instanceof PasswordInputView) ((PasswordInputView) v).setContent(text);
        else ((EditText) v).setText(text);
    }

    private static void click(Activity a, int id) {
        Screens.tap(a.findViewById(id));
        // The condition is true at once, so each tap is followed by a single waitFor call before
        // the next step.
        Screens.waitFor(() -> true);
    }

    /** The code received, the new password twice, then confirm: as the forgot and change password screens ask. */
    private static void newPassword(Activity a, String code, String password) {
        type(a, R.id.et_captcha, code);
        type(a, R.id.et_psw, password);
        type(a, R.id.et_psw_repeat, password);
        click(a, R.id.tv_confirm_button);
    }

    /** The login screen with nobody logged in. */
    private static LoginActivity loginScreen() {
        Session.setToken(null);
        return Screens.open(LoginActivity.class);
    }

    /** Registers on the login screen by phone (region picked first when given) or mail; the app then logs in at once. */
    private static LMMainActivity register(String region, String user, boolean mail, String password) {
        LoginActivity a = loginScreen();
        click(a, R.id.tv_register);
        // The mail radio is tapped before anything else is typed, so the mail form is the one that
        // gets filled in. The tests pass no region when they use mail.
        if (mail) click(a, R.id.rb_mail);
        if (region != null) pickRegion(a, region);
        type(a, R.id.et_user, user);
        click(a, mail ? R.id.tv_mail_captcha : R.id.tv_phone_sms);
        // A phone code is keyed by the region label without its plus, joined to the number: label
        // "+44" with number 13800001002 gives 4413800001002. A mail code is keyed by the address
        // alone.
        String to = mail ? user : ((TextView) a.findViewById(R.id.tv_region_num)).getText().toString().replace("+", "") + user;
        type(a, R.id.et_captcha, Session.code("REGISTER", to));
        type(a, R.id.et_psw, password);
        // The agreement box has to be ticked for the confirm to go ahead. A tap toggles it, so it
        // is tapped exactly once on each fresh screen.
        Screens.tap(a.findViewById(R.id.cb_agreement));
        click(a, R.id.tv_confirm_button);
        // The started LMMainActivity is only recorded, not run. The test checks its class, then
        // opens it itself at the end.
        Intent next = Screens.awaitStarted();
        assertEquals(LMMainActivity.class.getName(), next.getComponent().getClassName());
        // The token arrives after the request completes, so it is polled. Null and empty both
        // count as not logged in; logging out leaves the empty string.
        assertTrue(Screens.waitFor(() -> Session.token() != null && !Session.token().isEmpty()));
        return Screens.open(next);
    }

    /** Picks a region in the country code dialog that the region label opens. */
    private static void pickRegion(AppCompatActivity a, String code) {
        click(a, R.id.tv_region_num);
        // The region label opens a DialogFragment tagged countryCodeDialog, whose root view is the
        // list of regions.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("countryCodeDialog");
        RecyclerView list = (RecyclerView) f.getView();
        // The list is measured and then laid out over a very tall area so that its rows exist as
        // children. Without this getChildCount is zero and no row can be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first row whose texts include the code is tapped. If no row matches, the label
            // check below fails.
            if (Screens.texts(row).contains(code)) {
                Screens.tap(row);
                break;
            }
        }
        // Tapping a row closes the dialog. Once it is gone, the label must show the picked code.
        Screens.waitFor(() -> !((DialogFragment) f).isAdded());
        assertEquals(code, ((TextView) a.findViewById(R.id.tv_region_num)).getText().toString());
    }

    /** Logs in on the login screen; returns the screen. */
    private static LoginActivity logIn(String region, String user, boolean mail, String password) {
        LoginActivity a = loginScreen();
        if (mail) click(a, R.id.rb_mail);
        if (region != null) pickRegion(a, region);
        type(a, R.id.et_user, user);
        type(a, R.id.et_psw, password);
        Screens.tap(a.findViewById(R.id.cb_agreement));
        // No wait for the outcome here. Callers check a toast themselves or call assertLoggedIn,
        // which polls.
        click(a, R.id.tv_confirm_button);
        return a;
    }

    /**
     * Makes the same checks as the end of register, but leaves the main screen unopened.
     */
    private static void assertLoggedIn() {
        Intent next = Screens.awaitStarted();
        assertEquals(LMMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Screens.waitFor(() -> Session.token() != null && !Session.token().isEmpty()));
    }

    @Test
    public void registerByPhoneLogsInAtOnce() {
        // register already asserts the main screen and the token, so the test needs nothing more.
        register(null, phone(), false, "abcd1234");
    }

    @Test
    public void registerByMailLogsInAtOnceAndATakenMailIsRefused() {
        String mail = "ann" + (++serial) + "@example.com";
        register(null, mail, true, "abcd1234");

        // The same mail again: the server's refusal is shown and nobody is logged in.
        LoginActivity a = loginScreen();
        click(a, R.id.tv_register);
        click(a, R.id.rb_mail);
        type(a, R.id.et_user, mail);
        // The toast count is taken before the code is requested, so the wait below only passes on
        // a toast shown after that request.
        int toasts = ShadowToast.shownToastCount();
        click(a, R.id.tv_mail_captcha);
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts)); // the code was sent
        type(a, R.id.et_captcha, Session.code("REGISTER", mail));
        type(a, R.id.et_psw, "abcd1234");
        Screens.tap(a.findViewById(R.id.cb_agreement));
        click(a, R.id.tv_confirm_button);
        assertTrue(Screens.waitFor(() -> "this user already exists".equals(ShadowToast.getTextOfLatestToast())));
        // Null here means that no screen was started after the refusal.
        assertEquals(null, Screens.nextStarted());
    }

    @Test
    public void logInByPhoneWithPickedRegionAndByMail() {
        String phone = phone();
        register("+44", phone, false, "abcd1234");
        // A wrong password for a registered number: the server's message is shown and no screen
        // starts.
        LoginActivity a = logIn("+44", phone, false, "wrong999x");
        assertTrue(Screens.waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, Screens.nextStarted());
        logIn("+44", phone, false, "abcd1234");
        assertLoggedIn();
        String mail = "bob" + (++serial) + "@example.com";
        register(null, mail, true, "abcd1234");
        logIn(null, mail, true, "abcd1234");
        assertLoggedIn();
    }

    @Test
    public void emptyPasswordIsRefused() {
        // This number was never registered. The refusal is read at once, with no wait, and
        // compared with the app's own string.
        LoginActivity a = logIn(null, phone(), false, "");
        assertEquals(a.getString(R.string.please_offer_psw), ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.nextStarted());
    }

    @Test
    public void forgotPasswordBySms() {
        String phone = phone();
        register(null, phone, false, "abcd1234");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_psw);
        ForgetPasswordActivity a = Screens.open(Screens.awaitStarted());
        type(a, R.id.et_user, phone);
        int toasts = ShadowToast.shownToastCount();
        click(a, R.id.tv_phone_sms);
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts)); // the code was sent
        // "12a456" contains a letter, so the screen refuses it with its own message and stays
        // open.
        newPassword(a, "12a456", "newpass123"); // a code that is not a number is refused
        assertEquals(a.getString(R.string.please_offer_captcha), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // With no region picked, the key is "86" followed by the number.
        newPassword(a, Session.code("FORGET_PASSWORD", "86" + phone), "newpass123");
        assertTrue(Screens.waitFor(a::isFinishing));
        logIn(null, phone, false, "newpass123");
        assertLoggedIn();
    }

    @Test
    public void forgotPasswordByMail() {
        String mail = "cat" + (++serial) + "@example.com";
        register(null, mail, true, "abcd1234");
        click(loginScreen(), R.id.tv_forget_psw);
        ForgetPasswordActivity a = Screens.open(Screens.awaitStarted());
        click(a, R.id.rb_mail);
        type(a, R.id.et_user, mail);
        int toasts = ShadowToast.shownToastCount();
        click(a, R.id.tv_mail_captcha);
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        // By mail, the confirmation toast is the app's own please_check_your_mail string.
        assertEquals(a.getString(R.string.please_check_your_mail), ShadowToast.getTextOfLatestToast());
        newPassword(a, Session.code("FORGET_PASSWORD", mail), "mailpass123");
        // On the mail path, success is checked through its toast rather than through isFinishing.
        assertTrue(Screens.waitFor(() -> a.getString(R.string.password_modify_success).equals(ShadowToast.getTextOfLatestToast())));
        logIn(null, mail, true, "mailpass123");
        assertLoggedIn();
    }

    /** The my tab's header opens the account centre of the logged-in user. */
    private static AccountCenterActivity accountCentre(LMMainActivity main) {
        // main_module_setting switches to the my tab, and cl_head is the header on it that starts
        // the account centre.
        click(main, R.id.main_module_setting);
        Screens.tap(main.findViewById(R.id.cl_head));
        Intent next = Screens.awaitStarted();
        assertEquals(AccountCenterActivity.class.getName(), next.getComponent().getClassName());
        return Screens.open(next);
    }

    @Test
    public void changePasswordThenLogInAgain() {
        String phone = phone();
        AccountCenterActivity centre = accountCentre(register(null, phone, false, "abcd1234"));
        click(centre, R.id.tv_change_psw);
        ModifyPasswordActivity a = Screens.open(Screens.awaitStarted());
        // Only the last four digits of the number need to appear, for example 1005 for
        // 13800001005.
        assertTrue(Screens.waitFor(() -> ((TextView) a.findViewById(R.id.tv_user)).getText().toString().contains(phone.substring(phone.length() - 4))));
        click(a, R.id.tv_phone_sms);
        // The change screen sends its code under the same FORGET_PASSWORD purpose and key as the
        // forgot screen.
        newPassword(a, Session.code("FORGET_PASSWORD", "86" + phone), "changed123");
        assertTrue(Screens.waitFor(a::isFinishing));
        // Changing the password also logs the user out: the token becomes empty, not null.
        assertEquals("", Session.token());
        logIn(null, phone, false, "changed123");
        assertLoggedIn();
    }

    @Test
    public void logOutClearsTheToken() {
        AccountCenterActivity centre = accountCentre(register(null, phone(), false, "abcd1234"));
        click(centre, R.id.tv_logout);
        assertTrue(Screens.waitFor(centre::isFinishing));
        assertEquals("", Session.token());
    }

    @Test
    public void deleteAccount() {
        String phone = phone();
        AccountCenterActivity centre = accountCentre(register(null, phone, false, "abcd1234"));
        click(centre, R.id.tv_delete);
        DeleteAccountActivity a = Screens.open(Screens.awaitStarted());
        click(a, R.id.tv_confirm);
        // The confirm button shows a dialog tagged "confirm". Its tv_cancel view carries the
        // cancel_account text, and tapping that view is what deletes the account.
        DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("confirm");
        TextView cancelAccount = confirm.getView().findViewById(R.id.tv_cancel);
        assertEquals(a.getString(R.string.cancel_account), cancelAccount.getText().toString());
        Screens.tap(cancelAccount);
        assertTrue(Screens.waitFor(a::isFinishing));
        assertEquals("", Session.token());
        logIn(null, phone, false, "abcd1234");
        // The deleted user can no longer log in: the server's message says so.
        assertTrue(Screens.waitFor(() -> "this user does not exist".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void userInfoOnMyTabAndPersonalInformation() {
        String phone = phone();
        LMMainActivity main = register(null, phone, false, "abcd1234");
        click(main, R.id.main_module_setting);
        TextView account = main.findViewById(R.id.tv_my_account);
        // A user registered by phone is shown on the my tab with the phone_user string.
        assertTrue(Screens.waitFor(() -> main.getString(R.string.phone_user).equals(account.getText().toString())));
        PersonalInformationActivity info = Screens.open(PersonalInformationActivity.class);
        // Ticking cb_phone_info fills in the phone purpose tip checked below.
        Screens.tap(info.findViewById(R.id.cb_phone_info));
        TextView tip = info.findViewById(R.id.tv_phone_purpose);
        // The first four and last three digits are kept: 13800001007 becomes 1380****007.
        String masked = phone.substring(0, 4) + "****" + phone.substring(8);
        assertTrue(Screens.waitFor(() -> tip.getText().toString().contains(masked)));
        assertFalse(tip.getText().toString().contains(phone));
    }
}
