/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation that turns each annotated method into a request. Methods marked @FormUrlEncoded
 * send their @Field arguments as a form body. @Query arguments are appended to the URL, and @Body
 * methods post a prebuilt RequestBody. Every method except downloadFile returns an RxJava
 * Observable, which sends its request only when subscribed and then emits the parsed reply.
 * downloadFile returns a Call of raw ResponseBody, marked @Streaming so the file is read as a
 * stream rather than held whole in memory.
 */
package com.zero.tingba.common.retrofit;

import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CheckLoginReward;
import com.zero.tingba.common.model.CheckUserExist;
import com.zero.tingba.common.model.CommentList;
import com.zero.tingba.common.model.CourseClassify;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.CourseList;
import com.zero.tingba.common.model.ExchangeLog;
import com.zero.tingba.common.model.FundRules;
import com.zero.tingba.common.model.GambleCourse;
import com.zero.tingba.common.model.GambleOpenInfo;
import com.zero.tingba.common.model.GroupInfo;
import com.zero.tingba.common.model.GroupRankInfo;
import com.zero.tingba.common.model.InviteInfo;
import com.zero.tingba.common.model.LoginBean;
import com.zero.tingba.common.model.LoginReward;
import com.zero.tingba.common.model.MeritoriousRank;
import com.zero.tingba.common.model.ModuleStar;
import com.zero.tingba.common.model.NoticeMessage;
import com.zero.tingba.common.model.OssAccess;
import com.zero.tingba.common.model.PkAmountLog;
import com.zero.tingba.common.model.RankUser;
import com.zero.tingba.common.model.RechargeMoney;
import com.zero.tingba.common.model.Reward;
import com.zero.tingba.common.model.SectionList;
import com.zero.tingba.common.model.SevenDaysReward;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.model.StudyHistory;
import com.zero.tingba.common.model.SuperPrice;
import com.zero.tingba.common.model.TingBiExchangeResult;
import com.zero.tingba.common.model.UploadSentenceRecordBean;
import com.zero.tingba.common.model.UploadWordRecordBean;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.VipConfig;
import com.zero.tingba.common.model.WealthInfo;
import com.zero.tingba.common.model.WxPayParameter;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * 获取引导视频
     */
    @GET("/tingba/api/cover/app")
    Observable<BaseResponse<String>> getGuideVideo();

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/tingba/api/sms/send")
    Observable<BaseResponse> sendVerifyCode(@Field("phone") String phone,
                                            @Field("type") String type);

    /**
     * 手机号注册
     */
    @FormUrlEncoded
    @POST("/tingba/api/member/registermobile")
    Observable<BaseResponse<LoginBean>> registerByPhone(@Field("phone") String phone,
                                                        @Field("password") String password,
                                                        @Field("code") String code,
                                                        @Field("nickname") String nickname,
                                                        @Field("headimgurl") String headimgurl,
                                                        @Field("inviter") Integer inviter,
                                                        @Field("openid") String openid);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/tingba/api/member/login")
    Observable<BaseResponse<LoginBean>> login(@Field("phone") String phone,
                                              @Field("password") String password);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("/tingba/api/member/findpassword")
    Observable<BaseResponse> findPassword(@Field("phone") String phone,
                                          @Field("password") String password,
                                          @Field("code") String code);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("/tingba/api/member/oauth")
    Observable<BaseResponse<LoginBean>> loginByThird(@Field("openid") String openid,
                                                     @Field("unionid") String unionid,
                                                     @Field("source") String source,
                                                     @Field("nickname") String nickname,
                                                     @Field("headimgurl") String headimgurl,
                                                     @Field("inviter") Integer inviter);

    /**
     * 检测第三方用户是否登录过
     */
    @FormUrlEncoded
    @POST("/tingba/api/member/checkUserExist")
    Observable<CheckUserExist> checkUserExist(@Field("openid") String openid,
                                              @Field("unionid") String unionid);

    /**
     * 绑定第三方用户openid
     */
    @FormUrlEncoded
    @POST("/tingba/api/member/bind")
    Observable<BaseResponse> bindThirdAccount(@Field("openid") String openid,
                                              @Field("unionid") String unionid,
                                              @Field("source") String source);

    /**
     * 获取所有课程
     */
    @GET("/tingba/api/course/list")
    Observable<BaseResponse<CourseList>> getCourseList(@Query("column_type") int columnType,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit);

    /**
     * 获取课程信息
     * id 课程ID
     */
    @GET("/tingba/api/course/get")
    Observable<BaseResponse<CourseDetail>> getCourseInfo(@Query("id") int id);

    /**
     * 获取小视频课程
     */
    @GET("/tingba/api/course/list")
    Observable<BaseResponse<CourseList>> getSmallVideoList(@Query("column_type") int columnType,
                                                           @Query("page") int page,
                                                           @Query("limit") int limit);

    /**
     * 获取章节列表
     */
    @GET("/tingba/api/course_section/list")
    Observable<BaseResponse<SectionList>> getSectionList(@Query("course_id") int courseId);

    /**
     * OSS文件上传凭证获取
     */
    @GET("/tingba/api/oss/sts")
    Observable<BaseResponse<OssAccess>> getOssAccess();

    /**
     * 上传单词学习记录
     */
    @POST("/tingba/api/word/batch")
    Observable<BaseResponse> addWordsStudyRecord(@Body RequestBody body);

    /**
     * 获取句子打分
     */
    @GET("/tingba/api/sentence/list")
    Observable<BaseResponse<List<UploadSentenceRecordBean>>> getSentencesScore(@Query("section_id") int sectionId,
                                                                               @Query("learn_status") int learnStatus);

    /**
     * 获取单词打分
     */
    @GET("/tingba/api/word/list")
    Observable<BaseResponse<List<UploadWordRecordBean>>> getWordsScore(@Query("section_id") int sectionId,
                                                                       @Query("learn_status") int learnStatus);

    /**
     * 上传句子学习记录
     */
    @POST("/tingba/api/sentence/batch")
    Observable<BaseResponse> addSentencesStudyRecord(@Body RequestBody body);

    /**
     * 模块完成星星获取
     */
    @GET("/tingba/api/learn/star")
    Observable<BaseResponse<ModuleStar>> getModuleStar(@Query("section_id") int sectionId);

    /**
     * 通知学习通过
     */
    @GET("/tingba/api/learn/add")
    Observable<BaseResponse<Reward.RewardBean>> sectionPass(@Query("section_id") int sectionId);

    /**
     * 分享回调
     */
    @GET("/tingba/api/share/reward")
    Observable<BaseResponse<Reward.RewardBean>> shareReward(@Query("section_id") int sectionId,
                                                            @Query("pass") int pass);

    /**
     * 获取分享文本
     */
    @GET
    Observable<BaseResponse<ShareContent>> getShareContent(@Url String url);

    /**
     * 分享回调获取文本
     */
    @GET("/tingba/api/share/callback")
    Observable<BaseResponse<ShareContent>> getCallbackShareContent();

    /**
     * 今日用户登录奖励获取
     */
    @GET("/tingba/api/reward/login")
    Observable<BaseResponse<LoginReward>> receiveLoginReward();

    /**
     * 7天登录奖励获取
     */
    @GET("/tingba/api/reward/sevendays")
    Observable<BaseResponse<SevenDaysReward>> sevenDaysReward();

    /**
     * 检测今日用户登录奖励
     */
    @GET("/tingba/api/reward/checklogin")
    Observable<CheckLoginReward> checkLoginReward();

    /**
     * 获取收益规则
     */
    @GET("/tingba/api/rule/reward")
    Observable<BaseResponse<String>> getProfitRule();

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("/tingba/api/comment/create")
    Observable<BaseResponse> addComment(@Field("mode_id") int modeId,
                                        @Field("content") String content,
                                        @Field("pid") Integer pid,
                                        @Field("mode") int mode
    );

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("/tingba/api/comment/like")
    Observable<BaseResponse> likeComment(@Field("comment_id") int commentId);

    /**
     * 获取评论列表
     */
    @GET("/tingba/api/comment/get")
    Observable<BaseResponse<CommentList>> getCommentList(@Query("mode_id") int modeId,
                                                         @Query("pid") Integer pid,
                                                         @Query("page") int page,
                                                         @Query("limit") int limit);

    /**
     * 获取学习历史
     */
    @GET("/tingba/api/learn/history")
    Observable<BaseResponse<List<StudyHistory>>> getStudyHistory(@Query("uid") int uid);

    /**
     * 获取视频课付费配置
     */
    @GET("/tingba/api/sysconf/video")
    Observable<BaseResponse<Integer>> getVideoConfig();

    /**
     * 获取用户信息
     */
    @GET("/tingba/api/member/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * 获取其他用户信息
     */
    @GET("/tingba/api/member/info")
    Observable<BaseResponse<UserInfo>> getOtherUserInfo(@Query("uid") int uid);

    /**
     * 获取未读消息
     */
    @GET("/tingba/api/message/receive")
    Observable<BaseResponse<List<NoticeMessage>>> getUnreadMessage();

    /**
     * 将消息标记为已读
     */
    @GET("/tingba/api/message/doread")
    Observable<BaseResponse> messageDoRead(@Query("id") int id);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("/tingba/api/comment/report")
    Observable<BaseResponse> reportComment(@Field("comment_id") int comment_id,
                                           @Field("content") String content);

    /**
     * 用卡
     */
    @GET("/tingba/api/learn/card")
    Observable<BaseResponse> useCard(@Query("section_id") int section_id);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("/tingba/api/pay/create")
    Observable<BaseResponse<WxPayParameter>> createOrder(@Field("amount") int amount,
                                                         @Field("remark") String remark);

    /**
     * 会员列表
     */
    @GET("/tingba/api/vip/config")
    Observable<BaseResponse<List<VipConfig>>> getVipConfig();

    /**
     * 创建会员订单
     */
    @FormUrlEncoded
    @POST("/tingba/api/vip/create")
    Observable<BaseResponse<WxPayParameter>> createVipOrder(@Field("vip") int vip);

    /**
     * 创建超级用户订单
     */
    @POST("/tingba/api/super/create")
    Observable<BaseResponse<WxPayParameter>> createSuperOrder();

    /**
     * 获取超级用户价格配置
     */
    @GET("/tingba/api/super/config")
    Observable<BaseResponse<SuperPrice>> getSuperPrice();

    /**
     * 获取众筹规则
     */
    @GET("/tingba/api/crowd_funding/rules")
    Observable<BaseResponse<FundRules>> fundRules();

    /**
     * 获取充值金额列表
     */
    @GET("/tingba/api/crowd_funding/recharge")
    Observable<BaseResponse<List<RechargeMoney>>> getRechargeMoneyList();

    /**
     * 获取群组信息
     */
    @GET("/tingba/api/group/info")
    Observable<BaseResponse<GroupInfo>> getGroupInfo(@Query("id") int id);

    /**
     * 创建学习小组
     */
    @FormUrlEncoded
    @POST("/tingba/api/group/create")
    Observable<BaseResponse<GroupInfo>> createGroup(@Field("cover") String cover,
                                                    @Field("title") String title,
                                                    @Field("desc") String desc,
                                                    @Field("province") String province,
                                                    @Field("city") String city,
                                                    @Field("area") String area,
                                                    @Field("tag") int tag);

    /**
     * 编辑学习小组
     */
    @FormUrlEncoded
    @POST("/tingba/api/group/edit")
    Observable<BaseResponse> editGroup(@Field("id") int id,
                                       @Field("cover") String cover,
                                       @Field("title") String title,
                                       @Field("desc") String desc,
                                       @Field("province") String province,
                                       @Field("city") String city,
                                       @Field("area") String area,
                                       @Field("tag") int tag);

    /**
     * 加入学习小组
     */
    @FormUrlEncoded
    @POST("/tingba/api/group/join")
    Observable<BaseResponse> joinGroup(@Field("group_id") int group_id);

    /**
     * 修改用户身份
     */
    @FormUrlEncoded
    @POST("/tingba/api/group/role")
    Observable<BaseResponse> changeMemberRole(@Field("group_id") int group_id,
                                              @Field("uid") int uid,
                                              @Field("role") int role);

    /**
     * 举报学习小组
     */
    @FormUrlEncoded
    @POST("/tingba/api/group/report")
    Observable<BaseResponse> reportGroup(@Field("group_id") int group_id,
                                         @Field("content") String content);

    /**
     * 获取分组排行榜
     */
    @GET("/tingba/api/rank/group")
    Observable<BaseResponse<List<GroupRankInfo>>> getGroupRank(@Query("tag") int tag);

    /**
     * 获取国家排行榜
     */
    @GET("/tingba/api/rank/country")
    Observable<BaseResponse<List<RankUser>>> getCountryRank();

    /**
     * 获取城市排名
     */
    @GET("/tingba/api/rank/city")
    Observable<BaseResponse<List<RankUser>>> getCityRank();

    /**
     * 获取功勋榜
     */
    @GET("/tingba/api/rank/vip")
    Observable<BaseResponse<MeritoriousRank>> getMeritoriousRank();

    /**
     * 获取系列课程列表
     */
    @GET("/tingba/api/classify/children")
    Observable<BaseResponse<List<CourseClassify>>> getCourseClassify(@Query("cid") int cid);

    /**
     * 获取邀请页面信息
     */
    @GET("/tingba/api/invite/info")
    Observable<BaseResponse<InviteInfo>> getInviteInfo();

    /**
     * 获取分享信息
     */
    @GET("/tingba/api/share/invite")
    Observable<BaseResponse<ShareContent>> getInviteShareContent();

    /**
     * 获取分享信息
     */
    @GET("/tingba/api/share/group")
    Observable<BaseResponse<ShareContent>> getGroupShareContent();

    /**
     * 获取分享信息
     */
    @GET("/tingba/api/share/pk")
    Observable<BaseResponse<ShareContent>> getGambleShareContent();

    /**
     * 获取赌博规则
     */
    @GET("/tingba/api/rule/pk")
    Observable<BaseResponse<String>> getGambleRule();

    /**
     * 获取赌博课程列表
     */
    @GET("/tingba/api/pk/get")
    Observable<BaseResponse<List<GambleCourse>>> getGambleList();

    /**
     * 创建赌博订单
     */
    @FormUrlEncoded
    @POST("/tingba/api/pk/create")
    Observable<BaseResponse<WxPayParameter>> createGambleOrder(@Field("course_id") int course_id);

    /**
     * 获取赌博开课信息
     */
    @GET("/tingba/api/rule/course")
    Observable<BaseResponse<GambleOpenInfo>> getGambleOpenInfo(@Query("id") int id);

    /**
     * 获取财富信息
     */
    @GET("/tingba/api/wealth/info")
    Observable<BaseResponse<WealthInfo>> getWealthInfo();

    /**
     * 提取余额
     */
    @FormUrlEncoded
    @POST("/tingba/api/wealth/exchangepk")
    Observable<BaseResponse> withdrawBalance(@Field("num") int num);

    /**
     * 听霸币兑换学币
     */
    @FormUrlEncoded
    @POST("/tingba/api/wealth/exchangecoin")
    Observable<BaseResponse<TingBiExchangeResult>> tingBiExchange(@Field("num") int num);

    /**
     * 赌注转换比率
     */
    @GET("/tingba/api/wealth/pkrate")
    Observable<BaseResponse<List<int[]>>> getGambleRate();

    /**
     * 兑换余额转换比率
     */
    @GET("/tingba/api/wealth/coinrate")
    Observable<BaseResponse<List<int[]>>> getCoinRate();

    /**
     * 获取赌注增长记录
     */
    @GET("/tingba/api/wealth/pkamountlog")
    Observable<BaseResponse<List<PkAmountLog>>> getPkAmountLog();

    /**
     * 获取兑换记录
     */
    @GET("/tingba/api/wealth/exchangelog")
    Observable<BaseResponse<List<ExchangeLog>>> getExchangeLog(@Query("type") int type);

    /**
     * 存储赌博记录
     */
    @FormUrlEncoded
    @POST("/tingba/api/pk/addHistory")
    Observable<BaseResponse> addGambleRecord(@Field("section_id") int section_id);

    /**
     * 添加精听记录
     */
    @GET("/tingba/api/intensive/add")
    Observable<BaseResponse> addCarefullyListenCount(@Query("section_id") int section_id);

    /**
     * 获取精听记录
     */
    @GET("/tingba/api/intensive/get")
    Observable<BaseResponse<Integer>> getCarefullyListenCount(@Query("section_id") int section_id);

    /**
     * 下载文件
     *
     * @param fileUrl 下载路径
     * @return okhttp3.ResponseBody
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
