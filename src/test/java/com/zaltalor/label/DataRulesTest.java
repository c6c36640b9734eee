/*
 * Exercises the data layer the screens rely on: HTTP replies turned into UIStatus states, the
 * session token, the Room device table and the Realm category queries. The states helper wraps a
 * flow in the same default handling the screens use (asDefaultHandle, which also raises toasts),
 * optionally cut to its first n states. It then collects the result to a list through await. await
 * launches a coroutine on the main dispatcher and blocks on its CompletableFuture. Tests that need
 * a logged-in user obtain a token via newUserToken, which chains the SMS code, registration and
 * login calls and reads the issued code back from Session.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.zaltalor.label.common.db.DeviceInfo;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.main.DataBaseModule;
import com.zaltalor.label.main.bean.CategoryItemBean;
import com.zaltalor.label.main.bean.DeviceRequest;
import com.zaltalor.label.main.bean.LoginRequest;
import com.zaltalor.label.main.bean.SmsCodeRequest;
import com.zaltalor.label.main.bean.SmsRegisterRequest;
import com.zaltalor.label.main.bean.UserInfoResponse;
import com.zaltalor.label.main.repository.ConfigureRepository;
import com.zaltalor.label.main.viewmodel.ConfigureViewMode;
import com.zaltalor.label.main.viewmodel.TemplateViewModel;
import com.zaltalor.label.main.viewmodel.UIStatus;
import com.zaltalor.label.main.viewmodel.UIStatusKt;
import com.zaltalor.label.main.viewmodel.UserInfoFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.future.FutureKt;

/** The rules the data jobs rest on: how replies become screen states, the login token, and the Room and Realm queries. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest extends WithServer {
    /**
     * The Robolectric application, used as the context for the default handling's toasts, for the
     * Room database and for Realm.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs a coroutine on the main thread, as the screens collect, until it ends. */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        // GlobalScope with the main dispatcher; the returned future completes with the coroutine's
        // result or with its exception.
        CompletableFuture<T> f = FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, call);
        // The test fails here if waitFor reports false; otherwise join is reached only once the
        // future is done, so it returns at once with the value or rethrows the coroutine's failure
        // wrapped in a CompletionException.
        assertTrue(Screens.waitFor(f::isDone));
        return f.join();
    }

    /** The states of a request flow, or of its first n for the view models' endless flows, handled as the screens do. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<UIStatus> states(Flow<UIStatus> flow, int n) {
        // With n > 0, take(n) ends collection after n states, which the view models' never-ending
        // flows need; n = 0 collects until the flow itself completes. For example, states(flow, 2)
        // yields Loading followed by the request's outcome.
        Flow<UIStatus> handled = UIStatusKt.asDefaultHandle(n > 0 ? FlowKt.take(flow, n) : flow, app);
        // The lambda hands its continuation to the suspending toList; the raw cast only bridges
        // the generic continuation types.
        return await((scope, c) -> FlowKt.toList(handled, new ArrayList<UIStatus>(), (Continuation) c));
    }

    /** Registers a phone user through the app's requests and returns the token of its login. */
    private static String newUserToken(String phone) {
        // The token is cleared first so that no token left from an earlier test is in place for
        // these calls.
        Session.setToken(null);
        LMHttpHelper.getSmsCode(new SmsCodeRequest(phone, 86, "REGISTER")).blockingFirst();
        // The code issued for this REGISTER request is looked up in Session by purpose and by "86"
        // plus the phone number; parseInt throws if it is not numeric.
        int code = Integer.parseInt(Session.code("REGISTER", "86" + phone));
        // Each blockingFirst waits for its reply, so registration finishes before login is
        // attempted with the same phone and password.
        LMHttpHelper.userRegisterBySms(new SmsRegisterRequest(phone, "abcd1234", 86, code)).blockingFirst();
        return LMHttpHelper.userLogin(new LoginRequest(null, phone, "abcd1234", 86)).blockingFirst().getData().getToken();
    }

    @Test
    public void tokenGoesOutWithRequestsAndARefusedOneIsCleared() {
        // A phone number such as 1370012345, varied by nanoTime so that each run registers a user
        // not yet known.
        String phone = "13700" + (System.nanoTime() % 100000);
        Session.setToken(newUserToken(phone));
        // Index 1 is the state after Loading: a Loaded carrying the user info.
        UIStatus.Loaded<?> info = (UIStatus.Loaded<?>) states(UserInfoFlowKt.userInfoFlow(), 0).get(1);
        assertEquals(phone, ((UserInfoResponse) info.getData()).getTelephone());

        // A token the server does not accept must end the flow in TokenError, and the handling
        // must leave Session's token as the empty string.
        Session.setToken("no-longer-valid");
        assertEquals(Arrays.asList(UIStatus.Loading.INSTANCE, UIStatus.TokenError.INSTANCE), states(UserInfoFlowKt.userInfoFlow(), 0));
        assertEquals("", Session.token());
    }

    @Test
    public void aRefusalAndAnUnknownHostAreShownAsToasts() {
        TemplateViewModel vm = new TemplateViewModel();
        // A code the server has no goods for, as the expected message shows. Two states are taken
        // because the view model's flow never ends.
        vm.sendBarcodeRequest("0000000000000");
        assertEquals(Arrays.asList(UIStatus.Loading.INSTANCE, new UIStatus.Error("no goods with this code", 0)),
                states(vm.getBarcodeSearchFlow(), 2));
        // The default handling shows the Error's message as a toast.
        assertEquals("no goods with this code", ShadowToast.getTextOfLatestToast());

        // The same requests against a base URL whose host does not resolve.
        Resources res = app.getResources();
        // A copy of the real resources in which only server_base_url is swapped for a host under
        // the .invalid domain, which never resolves; every other id falls through to super.
        Resources offline = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.server_base_url ? "http://no-such-host.invalid/" : super.getString(id);
            }
        };
        // Returning itself from getApplicationContext keeps any lookup through the application
        // context on this wrapper, and therefore on the offline resources.
        LMHttpHelper.init(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Resources getResources() {
                return offline;
            }
        });
        // The failed host lookup must surface as NoNetWork and raise the network_is_unconnect
        // toast.
        assertEquals(Arrays.asList(UIStatus.Loading.INSTANCE, UIStatus.NoNetWork.INSTANCE), states(UserInfoFlowKt.userInfoFlow(), 0));
        assertEquals(app.getString(R.string.network_is_unconnect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void devicesFromTheServerReplaceThoseInRoom() {
        ConfigureRepository repository = new ConfigureRepository(DataBaseModule.INSTANCE.provideDataBase(app));
        ConfigureViewMode vm = new ConfigureViewMode(repository);
        // The same request is sent twice. Because the later query returns two devices, not four,
        // the second batch must replace the first rather than add to it.
        vm.sendDeviceRequest(new DeviceRequest(1, 100, null));
        vm.sendDeviceRequest(new DeviceRequest(1, 100, null));
        // Four states span both requests; the fourth must be Loaded("Success").
        assertEquals(new UIStatus.Loaded<>("Success"), states(vm.getDeviceUpdateRequest(), 4).get(3));
        vm.sendGetAllDeviceInfo();
        // State 1, after Loading, holds the list of DeviceInfo rows now in Room.
        List<?> devices = (List<?>) ((UIStatus.Loaded<?>) states(vm.getDeviceQueryRequest(), 2).get(1)).getData();
        assertEquals("[PT-D160, LM-P50]", devices.stream().map(d -> ((DeviceInfo) d).getName()).collect(Collectors.toList()).toString());
        // queryDevice is a suspend function; await supplies its continuation and returns the row
        // with id 2.
        DeviceInfo second = await((scope, c) -> repository.queryDevice(2, c));
        assertEquals("LM-P50 48", second.getName() + " " + second.getWidth());
    }

    private static CategoryItemBean category(int id, int level, int parent, String name) {
        CategoryItemBean c = new CategoryItemBean();
        c.setId(id);
        c.setLevel(level);
        c.setUpCategoryId(parent);
        c.setName(name);
        return c;
    }

    @Test
    public void categoriesInRealmByLevelAndParent() {
        Realm.init(app);
        // A named configuration that deletes the file when the schema has changed instead of
        // migrating it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("label_printer.realm").deleteRealmIfMigrationNeeded().build());
        DBHelper db = DBHelper.getInstance();
        // Rows left by an earlier run are removed first so that only the five below are queried.
        db.delete(CategoryItemBean.class);
        db.addAll(Arrays.asList(category(7, 0, 0, "Food"), category(3, 0, 0, "Office"), category(8, 1, 3, "Files"),
                category(9, 1, 7, "Drinks"), category(5, 1, 3, "Folders")));
        // Only the level-0 rows are returned, Office (id 3) before Food (id 7), the reverse of
        // insertion order. With parent 3 and an empty string, the sub-label query keeps Files (id
        // 8) before Folders (id 5) and leaves out Drinks, whose parent is 7.
        assertEquals("[Office, Food]", db.queryTopLabel().stream().map(CategoryItemBean::getName).collect(Collectors.toList()).toString());
        assertEquals("[Files, Folders]", db.querySubLabel(3, "").stream().map(CategoryItemBean::getName).collect(Collectors.toList()).toString());
    }
}
