/*
 * Retrofit declaration of the app's backend endpoints: users, categories, labels, templates,
 * fonts, logos, uploads, shares, print history, courses, devices, privacy text, advertisements and
 * firmware. Each method returns an RxJava `Observable` that issues the HTTP request when
 * subscribed. Paths carry no leading slash, so they resolve under the base URL given to the
 * Retrofit builder. Some calls take the token as an explicit `Authorization` parameter, while
 * others take none, so this interface sends no token for them. Responses come either wrapped in
 * `BaseResponse<T>` or as standalone result beans.
 */
package com.zaltalor.label.common.http;

import com.zaltalor.label.main.bean.AppVersionBean;
import com.zaltalor.label.main.bean.BaseBean;
import com.zaltalor.label.main.bean.BaseResponse;
import com.zaltalor.label.main.bean.BindBean;
import com.zaltalor.label.main.bean.CategoriesBean;
import com.zaltalor.label.main.bean.CategoriesLogoBean;
import com.zaltalor.label.main.bean.CategoriesResponse;
import com.zaltalor.label.main.bean.ChangePasswordRequest;
import com.zaltalor.label.main.bean.DeleteLabelBean;
import com.zaltalor.label.main.bean.EmailRegisterRequest;
import com.zaltalor.label.main.bean.FilesUploadResult;
import com.zaltalor.label.main.bean.FirmwareVersionResultBean;
import com.zaltalor.label.main.bean.FontResultBean;
import com.zaltalor.label.main.bean.ForgetPasswordRequest;
import com.zaltalor.label.main.bean.LMAdBean;
import com.zaltalor.label.main.bean.LMCourseRetBean;
import com.zaltalor.label.main.bean.LMDeviceRetBean;
import com.zaltalor.label.main.bean.LMLabelBean;
import com.zaltalor.label.main.bean.LMPrivacyRetBean;
import com.zaltalor.label.main.bean.LMProductMarkeBean;
import com.zaltalor.label.main.bean.LabelsBean;
import com.zaltalor.label.main.bean.LoginBean;
import com.zaltalor.label.main.bean.LoginRequest;
import com.zaltalor.label.main.bean.LoginResponse;
import com.zaltalor.label.main.bean.LoginResultBean;
import com.zaltalor.label.main.bean.LogoResultBean;
import com.zaltalor.label.main.bean.MailCaptchaRequest;
import com.zaltalor.label.main.bean.MessageBean;
import com.zaltalor.label.main.bean.PrintHistoryBean;
import com.zaltalor.label.main.bean.PwdModfiyBean;
import com.zaltalor.label.main.bean.ShareBean;
import com.zaltalor.label.main.bean.ShareResultBean;
import com.zaltalor.label.main.bean.SmsCodeRequest;
import com.zaltalor.label.main.bean.SmsRegisterRequest;
import com.zaltalor.label.main.bean.SuggestionBean;
import com.zaltalor.label.main.bean.TemplateResultBean;
import com.zaltalor.label.main.bean.UploadTempletBean;
import com.zaltalor.label.main.bean.UploadTempletResultBean;
import com.zaltalor.label.main.bean.UserInfoResponse;
import com.zaltalor.label.main.bean.VideoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BrileniaApi {
    @GET("user/info")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo();

    /**
     * Same `category` path as `getLogoCategories`. This variant sends only paging and type and
     * unwraps a `BaseResponse`.
     */
    @GET("category")
    Observable<BaseResponse<CategoriesResponse>> getAllCategories(@Query("page") int pageNum, @Query("size") int sizeNum, @Query("categoryType") String categoryType);

    @GET("version/software/lasted")
    Observable<BaseResponse<AppVersionBean>> getAppInfo(@Query("platform") String platform);

    /**
     * The paging and type parameters match `getAllCategories`, but this form adds the token,
     * language, logo type and organization id, and parses the reply as `CategoriesLogoBean`.
     */
    @GET("category")
    Observable<CategoriesLogoBean> getLogoCategories(@Header("Authorization") String token, @Query("language") String language, @Query("page") int pageNum, @Query("size") int sizeNum, @Query("categoryType") String categoryType, @Query("logoType") String logoType, @Query("organizationId") long organizationId);

    @GET("category/first")
    Observable<CategoriesBean> getFirstCategory(@Header("Authorization") String token, @Query("language") String language, @Query("organizationId") long organizationId);

    @GET("category/sub/{id}")
    Observable<CategoriesBean> getSubCategory(@Header("Authorization") String token, @Path("id") String categoryId, @Query("language") String language, @Query("organizationId") long organizationId);

    /**
     * `pageNum` and `sizeNum` are plain ints, so they are always sent. The user id selects whose
     * saved labels are listed.
     */
    @GET("my/label")
    Observable<LabelsBean> getLabels(@Header("Authorization") String token, @Query("language") String language, @Query("page") int pageNum, @Query("size") int sizeNum, @Query("userId") long userId);


    @GET("font")
    Observable<BaseResponse<FontResultBean.DataBean>> getFonts(@Query("page") int pageNum, @Query("size") int sizeNum, @Query("language") String language, @Query("name") String name);

    @POST("my/label")
    Observable<UploadTempletResultBean> addTemplate(@Header("Authorization") String token, @Query("language") String language, @Body UploadTempletBean request);

    @GET("template/app")
    Observable<TemplateResultBean> getTemplateWithAll(@Header("Authorization") String token, @Query("language") String language, @Query("page") int pageNum, @Query("size") int sizeNum, @Query("organizationId") long organizationId);

    @GET("template/name")
    Observable<TemplateResultBean> getTemplateWithName(@Header("Authorization") String token, @Query("language") String language, @Query("name") String name);

    /**
     * Filters are boxed `Integer`s and `String`s. Retrofit omits a query parameter whose value is
     * null, so passing null drops that filter from the URL rather than sending "null".
     */
    @GET("template")
    Observable<BaseResponse<TemplateResultBean.DataBean>> getTemplate(@Query("page") int pageNum, @Query("size") int sizeNum, @Query("categoryId") Integer categoryId, @Query("deviceId") Integer deviceType, @Query("from") Integer from, @Query("to") Integer to, @Query("name") String name);

    @HTTP(method = "DELETE", path = "my/label", hasBody = true)
    Observable<BaseBean> deleteTemplate(@Header("Authorization") String token, @Body DeleteLabelBean deleteLabelBean);

    /**
     * The `{id}` path segment is filled from `portalId`, and the updated template goes in the
     * body.
     */
    @PUT("my/label/{id}")
    Observable<UploadTempletResultBean> modfiyMyTemplate(@Header("Authorization") String token, @Path("id") String portalId, @Query("language") String language, @Body UploadTempletBean request);

    @POST("user/register/email")
    Observable<BaseResponse<Object>> userRegisterByMail(@Body EmailRegisterRequest emailRegisterRequest);

    @POST("user/register/sms")
    Observable<BaseResponse<Object>> userRegisterBySms(@Body SmsRegisterRequest smsRegisterRequest);

    /**
     * Account removal is sent as a GET with no parameters. The separate `userDelete` below issues
     * a real DELETE for a given user id with a token.
     */
    @GET("user/deregister")
    Observable<BaseResponse<Object>> deleteAccount();

    @POST("user/login")
    Observable<BaseResponse<LoginResponse>> userLogin(@Body LoginRequest loginRequest);

    @POST("user/changePassword")
    Observable<BaseResponse<Object>> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    @POST("user/forgetPassword")
    Observable<BaseResponse<Object>> forgetPassword(@Body ForgetPasswordRequest forgetPasswordRequest);

    @POST("user/login/wechat")
    Observable<LoginResultBean> userLoginWechat(@Body LoginBean loginBean);

    @POST("user/modify")
    Observable<LoginResultBean> modify(@Header("Authorization") String token, @Body PwdModfiyBean loginBean);

    /**
     * Logs out the session named by the `idnetity` path value, using `access_badge` as the
     * `Authorization` header.
     */
    @POST("user/logout/{id}")
    Observable<BaseBean> userLogout(@Header("Authorization") String access_badge, @Path("id") String idnetity);

    @DELETE("user/{id}")
    Observable<BaseBean> userDelete(@Header("Authorization") String token, @Path("id") long userId);

    @POST("suggestion")
    Observable<BaseResponse<Object>> feedback(@Body SuggestionBean suggestionBean);

    @POST("sms/send")
    Observable<BaseResponse<Object>> getSmsCode(@Body SmsCodeRequest smsCodeRequest);

    @POST("sms/register")
    Observable<BaseBean> smsFromRegister(@Body MessageBean bean);

    @POST("sms/update")
    Observable<BaseBean> smsFromUpdate(@Body MessageBean bean);

    @POST("sms/bind")
    Observable<BaseBean> smsFromBind(@Body MessageBean bean);

    @POST("email/send")
    Observable<BaseResponse<Object>> getEmailCaptcha(@Body MailCaptchaRequest mailCaptchaRequest);

    @Multipart
    @POST("upload/files")
    Observable<FilesUploadResult> uploadFiles(@Header("Authorization") String token, @Query("fileType") String fileType, @Query("language") String language, @Part List<MultipartBody.Part> files);

    @POST("share")
    Observable<BaseBean> saveShareTemplet(@Header("Authorization") String token, @Body ShareBean shareBean);

    @GET
    Observable<ResponseBody> getWeChatInfo(@Url String url);

    @POST("user/bind")
    Observable<LoginResultBean> userBind(@Body BindBean bindBean);

    /**
     * The share is looked up by the `key` query value, the counterpart of `saveShareTemplet`.
     */
    @GET("share")
    Observable<ShareResultBean> getShareTemplet(@Header("Authorization") String token, @Query("key") String key);

    @GET("logo/get")
    Observable<BaseResponse<LogoResultBean.DataBean>> getLogos(@Query("categoryId") long categoryId, @Query("page") int pageNum, @Query("size") int sizeNum);

    @GET("template/code69")
    Observable<TemplateResultBean> searchTemplateLabelByCode69(@Query("code69") String code69);

    @GET("my/label/en13")
    Observable<LMLabelBean> searchTemplateLabelByEn13(@Query("en13") String en13);

    /**
     * Like `uploadFiles`, but with no token, file type or language, and the result list comes
     * wrapped in `BaseResponse`.
     */
    @Multipart
    @POST("upload/images")
    Observable<BaseResponse<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>> uploadImages(@Part List<MultipartBody.Part> files);

    @POST("print/history")
    Observable<BaseBean> addPrintHistory(@Header("Authorization") String token, @Body PrintHistoryBean printHistoryBean);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    @POST("video")
    Observable<BaseBean> addVideo(@Header("Authorization") String token, @Body VideoBean videoBean);

    /**
     * `deviceId` and `isShowInHome` are boxed, so null leaves them out of the query.
     */
    @GET("course")
    Observable<BaseResponse<LMCourseRetBean.DataBean>> getCourse(@Query("page") int pageNum, @Query("size") int sizeNum, @Query("deviceId") Integer deviceId, @Query("isShowInHome") Boolean isShowInHome, @Query("type") String type);

    @GET("device")
    Observable<BaseResponse<LMDeviceRetBean.DataBean>> getDevice(@Query("page") int pageNum, @Query("size") int sizeNum, @Query("deviceName") String deviceName);

    /**
     * Unlike most calls here, this one returns its bean directly rather than inside
     * `BaseResponse`.
     */
    @GET("privacy/policy")
    Observable<LMPrivacyRetBean> getPrivacy(@Query("page") int pageNum, @Query("size") int sizeNum, @Query("language") String language, @Query("type") String type, @Query("organizationId") long organizationId);

    @GET("market/code")
    Observable<BaseResponse<LMProductMarkeBean>> getMarketCode(@Query("code") String code);

    @GET("advertisement")
    Observable<BaseResponse<LMAdBean>> getAdvertisements(@Query("type") String type, @Query("page") int pageNum, @Query("size") int sizeNum);

    /**
     * Looks up firmware by device name and organization, with no token, and returns a standalone
     * result bean.
     */
    @GET("firmware/app")
    Observable<FirmwareVersionResultBean> getAppFirmWare(@Query("deviceName") String deviceName, @Query("organizationId") long organizationId);
}
