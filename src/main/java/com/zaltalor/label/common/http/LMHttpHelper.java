package com.zaltalor.label.common.http;

import android.content.Context;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DataStoreKtHelper;
import com.zaltalor.label.common.utils.DataStoreUtilKt;
import com.zaltalor.label.main.bean.AdRequest;
import com.zaltalor.label.main.bean.AppVersionBean;
import com.zaltalor.label.main.bean.BaseBean;
import com.zaltalor.label.main.bean.BaseResponse;
import com.zaltalor.label.main.bean.CategoriesResponse;
import com.zaltalor.label.main.bean.CategoryRequest;
import com.zaltalor.label.main.bean.ChangePasswordRequest;
import com.zaltalor.label.main.bean.CourseRequest;
import com.zaltalor.label.main.bean.DeleteLabelBean;
import com.zaltalor.label.main.bean.DeviceRequest;
import com.zaltalor.label.main.bean.EmailRegisterRequest;
import com.zaltalor.label.main.bean.FilesUploadResult;
import com.zaltalor.label.main.bean.FontResultBean;
import com.zaltalor.label.main.bean.FontsListRequest;
import com.zaltalor.label.main.bean.ForgetMailPassword;
import com.zaltalor.label.main.bean.ForgetPasswordRequest;
import com.zaltalor.label.main.bean.ForgetPhonePassword;
import com.zaltalor.label.main.bean.IconRequest;
import com.zaltalor.label.main.bean.LMAdBean;
import com.zaltalor.label.main.bean.LMCourseRetBean;
import com.zaltalor.label.main.bean.LMDeviceRetBean;
import com.zaltalor.label.main.bean.LMProductMarkeBean;
import com.zaltalor.label.main.bean.LabelsBean;
import com.zaltalor.label.main.bean.LoginBean;
import com.zaltalor.label.main.bean.LoginRequest;
import com.zaltalor.label.main.bean.LoginResponse;
import com.zaltalor.label.main.bean.LoginResultBean;
import com.zaltalor.label.main.bean.LogoResultBean;
import com.zaltalor.label.main.bean.MailCaptchaRequest;
import com.zaltalor.label.main.bean.MessageBean;
import com.zaltalor.label.main.bean.PwdModfiyBean;
import com.zaltalor.label.main.bean.SmsCodeRequest;
import com.zaltalor.label.main.bean.SmsRegisterRequest;
import com.zaltalor.label.main.bean.SuggestionBean;
import com.zaltalor.label.main.bean.TemplateResultBean;
import com.zaltalor.label.main.bean.UploadTempletBean;
import com.zaltalor.label.main.bean.UploadTempletResultBean;
import com.zaltalor.label.main.bean.UserInfoResponse;
import com.zaltalor.label.main.viewmodel.TemplateRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's access to its server (BrileniaApi). init builds the client once; every request then
 * carries the stored login token as its Authorization header. The requests for the Kotlin view
 * models run on OkHttp's threads; those for the Java screens deliver on the main thread.
 */
public class LMHttpHelper {
    private static Context appContext;
    private static BrileniaApi api;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = request.header("Authorization") == null ? token() : null;
                    if (token != null) {
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(appContext.getString(R.string.server_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(BrileniaApi.class);
    }

    /**
     * The token of the current login in DataStore, or null when logged out ("" or unset).
     */
    private static String token() {
        String token = DataStoreKtHelper.INSTANCE.getUserDataStore(appContext).blockingFirst()
                .get(DataStoreUtilKt.getTokenKey());
        return token == null || token.isEmpty() ? null : token;
    }

    /**
     * Makes the request on an io thread (where the token is read) and delivers on the main thread.
     */
    private static <T> Observable<T> onMain(Supplier<Observable<T>> request) {
        return Observable.defer(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static List<MultipartBody.Part> parts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody body = RequestBody.create(file, MediaType.parse("application/octet-stream"));
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        return parts;
    }

    public static Observable<BaseResponse<LoginResponse>> userLogin(LoginRequest request) {
        return api.userLogin(request);
    }

    public static Observable<BaseResponse<Object>> userRegisterBySms(SmsRegisterRequest request) {
        return api.userRegisterBySms(request);
    }

    public static Observable<BaseResponse<Object>> userRegisterByMail(EmailRegisterRequest request) {
        return api.userRegisterByMail(request);
    }

    public static Observable<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public static Observable<BaseResponse<Object>> getMailCaptcha(MailCaptchaRequest request) {
        return api.getEmailCaptcha(request);
    }

    public static Observable<BaseResponse<Object>> forgetEmailPassword(ForgetMailPassword request) {
        return api.forgetPassword(new ForgetPasswordRequest(request.getEmailAddress(), null,
                request.getPassword(), null, request.getCaptcha()));
    }

    public static Observable<BaseResponse<Object>> forgetPhonePassword(ForgetPhonePassword request) {
        return api.forgetPassword(new ForgetPasswordRequest(null, request.getMobile(),
                request.getPassword(), request.getRegionPhoneCode(), String.valueOf(request.getSmsCode())));
    }

    public static Observable<BaseResponse<Object>> changePassword(ChangePasswordRequest request) {
        return api.changePassword(request);
    }

    public static Observable<BaseResponse<Object>> deleteAccount() {
        return api.deleteAccount();
    }

    public static Observable<BaseResponse<UserInfoResponse>> getUserInfo() {
        return api.getUserInfo();
    }

    public static Observable<BaseResponse<Object>> feedback(SuggestionBean bean) {
        return api.feedback(bean);
    }

    public static Observable<BaseResponse<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>> uploadImages(List<File> files) {
        return api.uploadImages(parts(files));
    }

    public static Observable<BaseResponse<CategoriesResponse>> getAllCategories(CategoryRequest request) {
        return api.getAllCategories(request.getPage(), request.getSize(), request.getCategoryType().name());
    }

    public static Observable<BaseResponse<TemplateResultBean.DataBean>> getTemplate(TemplateRequest request) {
        return api.getTemplate(request.getPage(), request.getSize(), request.getCategoryId(),
                request.getMachineId(), request.getFromSize(), request.getToSize(), request.getName());
    }

    public static Observable<BaseResponse<LogoResultBean.DataBean>> getLogos(IconRequest request) {
        return api.getLogos(request.getCategoryId(), request.getPage(), request.getSize());
    }

    public static Observable<BaseResponse<LMProductMarkeBean>> getMarketCode(String code) {
        return api.getMarketCode(code);
    }

    public static Observable<BaseResponse<FontResultBean.DataBean>> getFonts(FontsListRequest request) {
        return api.getFonts(request.getPage(), request.getSize(), request.getLanguage(), request.getName());
    }

    public static Observable<BaseResponse<LMCourseRetBean.DataBean>> getCourse(CourseRequest request) {
        return api.getCourse(request.getPage(), request.getSize(), request.getDeviceId(), request.isShowInHome(),
                request.getType() == null ? null : request.getType().name());
    }

    public static Observable<BaseResponse<LMDeviceRetBean.DataBean>> getDevice(DeviceRequest request) {
        return api.getDevice(request.getPage(), request.getSize(), request.getDeviceName());
    }

    public static Observable<BaseResponse<LMAdBean>> getAdvertisements(AdRequest request) {
        return api.getAdvertisements(request.getType() == null ? null : request.getType().name(),
                request.getPage(), request.getSize());
    }

    public static Observable<BaseResponse<AppVersionBean>> getAppInfo(String platform) {
        return api.getAppInfo(platform);
    }

    public static Observable<ResponseBody> downloadFile(String url) {
        // The body is read whole here: callers take the first item, which ends the streamed call and
        // would close its socket before they read the bytes.
        return api.downloadFile(url).map(body -> ResponseBody.create(body.bytes(), body.contentType()));
    }

    public static Observable<FilesUploadResult> uploadFiles(String language, List<File> files) {
        return onMain(() -> api.uploadFiles(token(), "IMAGE", language, parts(files)));
    }

    public static Observable<FilesUploadResult> uploadVideo(String language, List<File> files) {
        return onMain(() -> api.uploadFiles(token(), "VIDEO", language, parts(files)));
    }

    public static Observable<UploadTempletResultBean> addTemplate(UploadTempletBean bean, String language) {
        return onMain(() -> api.addTemplate(token(), language, bean));
    }

    public static Observable<UploadTempletResultBean> modfiyMyTemplate(UploadTempletBean bean, String id, String language) {
        return onMain(() -> api.modfiyMyTemplate(token(), id, language, bean));
    }

    /**
     * categoryId and deviceType have no place in my/label, which lists all of the user's labels.
     */
    public static Observable<LabelsBean> getLabels(String language, int page, int size, int categoryId, String deviceType, long userId) {
        return onMain(() -> api.getLabels(token(), language, page, size, userId));
    }

    public static Observable<BaseBean> deleteTemplate(DeleteLabelBean bean) {
        return onMain(() -> api.deleteTemplate(token(), bean));
    }

    public static Observable<LoginResultBean> modify(String phone, String code, String password) {
        return onMain(() -> api.modify(token(), new PwdModfiyBean(phone, code, password)));
    }

    public static Observable<BaseBean> smsFromUpdate(String phone) {
        return onMain(() -> api.smsFromUpdate(new MessageBean(phone)));
    }

    public static Observable<BaseBean> smsFromRegister(String phone) {
        return onMain(() -> api.smsFromRegister(new MessageBean(phone)));
    }

    public static Observable<LoginResultBean> userLoginWechat(String wechatId) {
        return onMain(() -> api.userLoginWechat(new LoginBean(wechatId)));
    }
}
