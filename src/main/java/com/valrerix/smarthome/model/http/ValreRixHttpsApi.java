/*
 * Retrofit declaration of the app's own account, profile, icon, device and gateway endpoints.
 * Request objects are sent as JSON-style bodies through @Body, and authenticated reads pass
 * access_token as a query. Sign-up, password login and dptoken login all return UserInfoResult, so
 * one result handler can serve all three. Avatar and background uploads are multipart and each
 * takes exactly two parts, which callers build with MultipartBody.Part. Each method returns an
 * RxJava Observable, so nothing is sent until it is subscribed.
 */
package com.valrerix.smarthome.model.http;

import com.valrerix.smarthome.model.request.CheckVerCode;
import com.valrerix.smarthome.model.request.GateWayRegister;
import com.valrerix.smarthome.model.request.MobileRegister;
import com.valrerix.smarthome.model.request.ModifyUserInfo;
import com.valrerix.smarthome.model.request.ResetPwd;
import com.valrerix.smarthome.model.request.UserAuth;
import com.valrerix.smarthome.model.request.VerCode;
import com.valrerix.smarthome.model.response.GateWayAuth;
import com.valrerix.smarthome.model.response.GateWayRegisterResult;
import com.valrerix.smarthome.model.response.GatewayVersionInfoResult;
import com.valrerix.smarthome.model.response.GetModelsResult;
import com.valrerix.smarthome.model.response.GetRobotsResult;
import com.valrerix.smarthome.model.response.GetUserInfoResult;
import com.valrerix.smarthome.model.response.IconListResult;
import com.valrerix.smarthome.model.response.IconsResult;
import com.valrerix.smarthome.model.response.ModifyAvatarResult;
import com.valrerix.smarthome.model.response.ModifyUserBgResult;
import com.valrerix.smarthome.model.response.Result;
import com.valrerix.smarthome.model.response.UserInfoResult;
import com.valrerix.smarthome.model.response.VerCodeResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The same /v1/user/info path is read with GET and changed with PUT. getIconList puts the category
 * in the path and the language in a query. getGatewayLastVersionInfo fetches a fixed text path and
 * takes no arguments.
 */
public interface ValreRixHttpsApi {
    //发送短信验证码
    @POST("/v1/verify/smscode")
    Observable<VerCodeResult> getPhoneVerCode(@Body VerCode verCode);
    //检查短信验证码
    @POST("/v1/verify/checkcode")
    Observable<Result> checkVerCode(@Body CheckVerCode checkVerCode);
    //注册
    @POST("/v1/user/register")
    Observable<UserInfoResult> mobileRegister(@Body MobileRegister mobileRegister);
    //重置密码
    @POST("/v1/user/resetpasswd")
    Observable<Result> resetPwd(@Body ResetPwd resetPwd);

    //使用用户名密码尝试登录并获取token
    @POST("/v1/user/token")
    Observable<UserInfoResult> userAuth(@Body UserAuth user);

    //修改用户信息
    @PUT("/v1/user/info")
    Observable<Result> modifyUserInfo(@Body ModifyUserInfo modifyUserinfo);
    //获取用户信息
    @GET("/v1/user/info")
    Observable<GetUserInfoResult> getUserInfo(@Query("access_token")String access_token);
    //上传用户头像
    @Multipart
    @POST("/v1/user/avatar")
    Observable<ModifyAvatarResult> modifyAvatar(@Part MultipartBody.Part file1,
                                                @Part MultipartBody.Part file2);
    //上传用户背景
    @Multipart
    @POST("/v1/user/background")
    Observable<ModifyUserBgResult> modifyUserBg(@Part MultipartBody.Part file1,
                                                @Part MultipartBody.Part file2);
    //获取红外模型
    @GET("/v1/ikelink/devices/{serial}/irlibs")
    Observable<GetModelsResult> getIrModels(@Path("serial")String serial);
    //获取机器人列表
    @GET("/open/v1/robots")
    Observable<GetRobotsResult> getRobots(@Query("access_token")String access_token);
    //获取网关最新版本
    @GET("/dists/gateway/winoble.txt")
    Observable<GatewayVersionInfoResult> getGatewayLastVersionInfo();
    //获取全部图标
    @GET("/v1/icons/")
    Observable<IconsResult> getAllIconList();
    //获取分类图标列表
    @GET("/v1/icons/{type}")
    Observable<IconListResult> getIconList(@Path("type")String type,
                                           @Query("lang")String lang);
    //使用dptoken 登录并获取用户信息
    @GET("/v1/dphome/user")
    Observable<UserInfoResult> userAuthWithToken(@Query("dptoken")String token);
    //注册网关
    @POST("/v1/user/resetpasswd")
    Observable<GateWayRegisterResult> registerGateWay(@Body GateWayRegister gateWayRegister);
    //网关密码登录
    @POST("/v1/user/resetpasswd")
    Observable<GateWayRegisterResult> gateWayAuth(@Body GateWayAuth gateWayAuth);
}
