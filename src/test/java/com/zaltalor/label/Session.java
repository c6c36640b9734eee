package com.zaltalor.label;

import androidx.core.content.FileProvider;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.luck.picture.lib.utils.DoubleUtils;
import com.zaltalor.label.common.utils.DataStoreUtilKt;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.future.FutureKt;

/** What the account tests share: the app's login token in its DataStore, and the codes the server stand-in prints. */
public final class Session {
    private static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();

    static {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (CONSOLE) {
                    CONSOLE.write(b);
                }
            }
        }, true));
    }

    private Session() {
    }

    private static DataStore<Preferences> store() {
        return DataStoreUtilKt.getDataStore(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs a DataStore call to its end while the main looper keeps running: the app's own edits made
     * on the main thread run their changes there, and later calls queue behind them.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        CompletableFuture<T> f = FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, call);
        if (!Screens.waitFor(f::isDone)) throw new IllegalStateException("the app's DataStore does not answer");
        return f.join();
    }

    /** The token the app keeps, or null when logged out. */
    public static String token() {
        Preferences p = await((scope, c) -> FlowKt.first(store().getData(), c));
        return p.get(DataStoreUtilKt.getTokenKey());
    }

    /** Sets (or with null, removes) the token, as a log-in or log-out would. */
    public static void setToken(String token) {
        await((scope, c) -> PreferencesKt.edit(store(), (prefs, c2) -> {
            if (token == null) prefs.remove(DataStoreUtilKt.getTokenKey());
            else prefs.set(DataStoreUtilKt.getTokenKey(), token);
            return Unit.INSTANCE;
        }, c));
    }

    /** Lets the edits the app still has under way finish; for @After, as the next test starts with a fresh looper. */
    public static void settle() {
        await((scope, c) -> PreferencesKt.edit(store(), (prefs, c2) -> Unit.INSTANCE, c));
        // Each test gets new data folders and a clock started anew, while FileProvider keeps the first test's roots
        // and the picker its last tap's time in statics.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The code of this type (REGISTER, FORGET_PASSWORD) the server printed last for this phone or mail; read once. */
    public static String code(String type, String to) {
        Pattern p = Pattern.compile("\\[stub-server] " + type + " code for " + Pattern.quote(to) + ": (\\d+)");
        String[] found = new String[1];
        Screens.waitFor(() -> {
            synchronized (CONSOLE) {
                Matcher m = p.matcher(new String(CONSOLE.toByteArray(), StandardCharsets.UTF_8));
                while (m.find()) found[0] = m.group(1);
                if (found[0] != null) CONSOLE.reset();
                return found[0] != null;
            }
        });
        return found[0];
    }
}
