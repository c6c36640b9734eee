/*
 * Second Retrofit declaration of backend endpoints, mostly under a `cloud/print/v1` prefix. It
 * covers the same kinds of calls as `BrileniaApi` (categories, labels, fonts, templates, users,
 * uploads, shares, logos) plus generic GET, form POST and multipart helpers that take a full URL.
 * Paging values are passed as strings here, and most calls carry the token as an explicit
 * `Authorization` header. Two paths begin with a slash, and Retrofit resolves those against the
 * host root instead of under the base URL's path.
 */
package com.zaltalor.label.common.http;

import com.zaltalor.label.main.bean.AppVersionResultBean;
import com.zaltalor.label.main.bean.BaseBean;
import com.zaltalor.label.main.bean.BaseResponse;
import com.zaltalor.label.main.bean.CategoriesBean;
import com.zaltalor.label.main.bean.CategoriesResponse;
import com.zaltalor.label.main.bean.EN13ResultBean;
import com.zaltalor.label.main.bean.FilesUploadResult;
import com.zaltalor.label.main.bean.FontResultBean;
import com.zaltalor.label.main.bean.LabelsBean;
import com.zaltalor.label.main.bean.LoginBean;
import com.zaltalor.label.main.bean.LoginResultBean;
import com.zaltalor.label.main.bean.LogoResultBean;
import com.zaltalor.label.main.bean.MessageBean;
import com.zaltalor.label.main.bean.PwdModfiyBean;
import com.zaltalor.label.main.bean.ShareBean;
import com.zaltalor.label.main.bean.ShareResultBean;
import com.zaltalor.label.main.bean.SuggestionBean;
import com.zaltalor.label.main.bean.TemplateResultBean;
import com.zaltalor.label.main.bean.UploadTempletBean;
import com.zaltalor.label.main.bean.UploadTempletResultBean;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface IMtrApi {
    /**
     * Only this call uses `print/v1` without the `cloud` prefix, and it sends no token.
     */
    @GET("print/v1/category")
    Observable<BaseResponse<CategoriesResponse>> getAllCategories(@Query("page") int pageNum, @Query("size") int sizeNum, @Query("categoryType") String categoryType);

    @GET("cloud/print/v1/app")
    Observable<AppVersionResultBean> getAppVersion(@Header("Authorization") String token, @Query("page") String pageNum, @Query("size") String sizeNum);

    @GET("cloud/print/v1/category/first")
    Observable<CategoriesBean> getFirstCategory(@Header("Authorization") String token);

    @GET("cloud/print/v1/category/{id}")
    Observable<CategoriesBean> getCategory(@Header("Authorization") String token, @Path("id") String categoryId);

    @GET("cloud/print/v1/label")
    Observable<LabelsBean> getLabels(@Header("Authorization") String token, @Query("page") String pageNum, @Query("size") String sizeNum, @Query("categoryId") String categoryId, @Query("deviceType") String deviceType, @Query("language") String language);

    /**
     * Overloads `getLabels` to search by name. The leading slash makes this path resolve from the
     * host root, dropping any path part of the base URL.
     */
    @GET("/cloud/print/v1/label/name")
    Observable<LabelsBean> getLabels(@Header("Authorization") String token, @Query("name") String name, @Query("language") String language);

    @GET("cloud/print/v1/font")
    Observable<FontResultBean> getFonts(@Header("Authorization") String token, @Query("page") String pageNum, @Query("size") String sizeNum, @Query("language") String language);

    @POST("cloud/print/v1/label/app/add")
    Observable<UploadTempletResultBean> addTemplate(@Header("Authorization") String token, @Query("language") String language, @Body UploadTempletBean request);

    @GET("cloud/print/v1/my/label")
    Observable<TemplateResultBean> getTemplate(@Header("Authorization") String token, @Query("page") String pageNum, @Query("size") String sizeNum, @Query("categoryId") String categoryId, @Query("deviceType") String deviceType, @Query("userId") String userId);

    @HTTP(method = "DELETE", path = "/user/delete", hasBody = true)
    Observable<BaseBean> deleteTemplate(@Header("Authorization") String token, @Body List<Long> ids);

    @PUT("cloud/print/v1/my/label/{id}")
    Observable<BaseBean> modifyTemplate(@Header("Authorization") String token, @Path("id") String portalId, @Body UploadTempletBean request);

    @POST("cloud/print/v1/user/register")
    Observable<BaseBean> register(@Body PwdModfiyBean registerBean);

    @POST("cloud/print/v1/user/login")
    Observable<LoginResultBean> login(@Body LoginBean loginBean);

    @POST("cloud/print/v1/user/modify")
    Observable<LoginResultBean> modify(@Header("Authorization") String token, @Body PwdModfiyBean loginBean);

    @POST("cloud/print/v1/user/logout")
    Observable<BaseBean> logout(@Header("Authorization") String token);

    @POST("cloud/print/v1/suggestion")
    Observable<BaseBean> feedback(@Header("Authorization") String token, @Body SuggestionBean suggestionBean);

    /**
     * The `File` body is turned into request bytes by whichever converter the Retrofit instance
     * has registered. The file type travels as a query value.
     */
    @POST("cloud/print/v1/upload/file")
    Observable<BaseBean> uploadFile(@Header("Authorization") String token, @Body File file, @Query("fileType") String fileType);

    @POST("cloud/print/v1/upload/files")
    Observable<FilesUploadResult> uploadFiles(@Header("Authorization") String token, @Body List<File> files, @Query("fileType") String fileType);

    @Multipart
    @POST
    Call<ResponseBody> uploadFiles(@Url String url, @Part("filename") String description,
                                   @PartMap Map<String, RequestBody> maps);

    @GET("cloud/print/v1/share")
    Observable<ShareResultBean> getShareTemplet(@Header("Authorization") String token, @Query("key") String key);

    @POST("cloud/print/v1/share")
    Observable<BaseBean> saveShareTemplet(@Header("Authorization") String token, @Body ShareBean shareBean);

    @GET("cloud/print/v1/download")
    Observable<BaseBean> downloadFile(@Header("Authorization") String token, @Query("fileKey") String fileKey);

    @POST("cloud/print/v1/label")
    Observable<BaseBean> uploadLabels(@Header("Authorization") String token, @Body UploadTempletBean uploadLabelBean);

    @GET("cloud/print/v1/logo/get")
    Observable<LogoResultBean> getLogos(@Header("Authorization") String token, @Query("categoryId") long categoryId, @Query("page") int pageNum, @Query("size") int sizeNum);

    @GET("cloud/print/v1/label/en13")
    Observable<EN13ResultBean> getTempletByEN13(@Header("Authorization") String token, @Query("en13") String en13);

    @POST("cloud/print/v1/send/message")
    Observable<BaseBean> sendMessage(@Body MessageBean bean);

    /**
     * Generic GET to any full URL, with every map entry added as a query parameter and the raw
     * body returned.
     */
    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, String> maps);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String url, @FieldMap Map<String, String> maps);

    /**
     * The part name embeds a quote sequence so the generated Content-Disposition header reads name
     * "image" with file name "image.jpg", a common Retrofit trick for attaching a file name to a
     * `RequestBody` part.
     */
    @Multipart
    @POST
    Observable<ResponseBody> upLoadFile(@Url String url, @Part("image\"; filename=\"image.jpg") RequestBody file);

}
