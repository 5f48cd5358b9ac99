/*
 * Wraps a Retrofit service with one method per server request, so callers pass plain arguments
 * plus a listener and never touch Retrofit or RxJava directly. The single instance builds one
 * OkHttp client whose interceptor stamps the current user token on every outgoing request. Most
 * request methods just call the matching ApiService method and hand the resulting Observable to
 * commit, which runs it on the IO scheduler and delivers results to the listener on the Android
 * main thread. The two study-record uploads first convert local StudyState ordinals into 0/1/2
 * codes and post them as a JSON array. Share-content requests build a full URL with query
 * parameters from the current host. File download uses a Retrofit Call and streams the body to
 * disk on its own thread, reporting progress through a DownloadListener.
 */
package com.zero.tingba.common.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zero.tingba.base.Config;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.StudyState;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudyWordRecord;
import com.zero.tingba.common.model.ThirdLoginType;
import com.zero.tingba.common.model.UploadSentenceRecordBean;
import com.zero.tingba.common.model.UploadWordRecordBean;
import com.zero.tingba.user.UserInfoManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitUtl {

    /**
     * Lazily created on the first getInstance call and then reused, so every caller shares one
     * client and one ApiService proxy.
     */
    private static RetrofitUtl mInstance;
    /**
     * Seconds; applied only as the connect timeout, so read and write timeouts keep OkHttp's
     * defaults.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    /**
     * Retrofit proxy built once in the constructor; every request method below goes through it.
     */
    private ApiService mApiService;
    /**
     * Serializes the converted study-record lists into the JSON request bodies.
     */
    private Gson mGson;

    /**
     * Private so instances come only from getInstance; builds the Gson instance, the OkHttp client
     * with its auth interceptor, and the Retrofit proxy in that order.
     */
    private RetrofitUtl() {
        mGson = new Gson();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // The token is read inside intercept, so it is fetched again for each request and
                // a token saved after login is used without rebuilding the client; passing the
                // original method and body keeps the request otherwise unchanged.
                Request.Builder builder = originalRequest.newBuilder().addHeader("Authorization", "Bearer " + UserInfoManager.getToken()).method(originalRequest.method(), originalRequest.body());
                Request request = builder.build();
                return chain.proceed(request);
            }
        });
        // Must be set on the builder before builder.build() is called below, or the client would
        // be created without it.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // The host is read only once here, so for the lifetime of the singleton the proxy keeps
        // the base URL it had at first use; the share-content methods instead read
        // Config.getHost() on each call.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(Config.getHost())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Created last, after the client and converters are configured, since the proxy is bound
        // to this Retrofit instance.
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * Creates the instance on first use and returns the same object afterwards.
     */
    public static RetrofitUtl getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitUtl();
        }
        return mInstance;
    }

    /**
     * 引导视频接口
     */
    public void getGuideVideo(ResultListener listener) {
        commit(mApiService.getGuideVideo(), listener);
    }

    public void registerByPhone(String phone, String password, String verifyCode, String nickname, String avatarUrl, Integer inviter, String openId, ResultListener listener) {
        Observable o = mApiService.registerByPhone(phone, password, verifyCode, nickname, avatarUrl, inviter, openId);
        commit(o, listener);
    }

    public void bindThirdAccount(String openId, String unionId, String source, ResultListener listener) {
        Observable o = mApiService.bindThirdAccount(openId, unionId, source);
        commit(o, listener);
    }

    public void sendVerifyCode(String phone, String type, ResultListener listener) {
        Observable o = mApiService.sendVerifyCode(phone, type);
        commit(o, listener);
    }

    public void findPassword(String phone, String password, String verifyCode, ResultListener listener) {
        Observable o = mApiService.findPassword(phone, password, verifyCode);
        commit(o, listener);
    }

    public void getCourseList(int classifyId, int page, ResultListener listener) {
        // Page size is fixed at 20 items; only the classify id and page number come from the
        // caller.
        Observable o = mApiService.getCourseList(classifyId, page, 20);
        commit(o, listener);
    }

    public void getSectionList(int course_id, ResultListener listener) {
        Observable o = mApiService.getSectionList(course_id);
        commit(o, listener);
    }

    public void sectionPass(int section_id, ResultListener listener) {
        Observable o = mApiService.sectionPass(section_id);
        commit(o, listener);
    }

    public void getModuleStar(int section_id, ResultListener listener) {
        Observable o = mApiService.getModuleStar(section_id);
        commit(o, listener);
    }

    public void addCarefullyListenCount(int section_id, ResultListener listener) {
        Observable o = mApiService.addCarefullyListenCount(section_id);
        commit(o, listener);
    }

    public void getCarefullyListenCount(int section_id, ResultListener listener) {
        Observable o = mApiService.getCarefullyListenCount(section_id);
        commit(o, listener);
    }

    public void useCard(int section_id, ResultListener listener) {
        Observable o = mApiService.useCard(section_id);
        commit(o, listener);
    }

    /**
     * Converts each local word record into an upload bean, turning each of its four study-mode
     * states (recite, translate, distinguish, spell) into a server code, then posts the whole list
     * in one JSON body.
     */
    public void addWordsStudyRecord(List<StudyWordRecord> records, ResultListener listener) {
        List<UploadWordRecordBean> list = new ArrayList<>();
        for (StudyWordRecord record : records) {
            UploadWordRecordBean bean = new UploadWordRecordBean();
            bean.setSection_id(record.getSection_id());
            bean.setWord(record.getWord());
            // Record fields hold StudyState ordinals, compared here against the enum's own
            // ordinals: UNSTUDY gives 0, FIRST_PERIOD or GRASP gives 2, any other state,
            // SECOND_PERIOD included, gives 1; for example a recite state of GRASP sends
            // remember=2.
            if (record.getRecite_word() == StudyState.UNSTUDY.ordinal()) {
                bean.setRemember(0);
            } else if (record.getRecite_word() == StudyState.FIRST_PERIOD.ordinal() || record.getRecite_word() == StudyState.GRASP.ordinal()) {
                bean.setRemember(2);
            } else {
                bean.setRemember(1);
            }

            // Same three-way mapping as above, applied to the translate state.
            if (record.getTranslate_word() == StudyState.UNSTUDY.ordinal()) {
                bean.setTranslate(0);
            } else if (record.getTranslate_word() == StudyState.FIRST_PERIOD.ordinal() || record.getTranslate_word() == StudyState.GRASP.ordinal()) {
                bean.setTranslate(2);
            } else {
                bean.setTranslate(1);
            }

            // Same mapping for the distinguish state, stored in the bean's guess field.
            if (record.getDistinguish_word() == StudyState.UNSTUDY.ordinal()) {
                bean.setGuess(0);
            } else if (record.getDistinguish_word() == StudyState.FIRST_PERIOD.ordinal() || record.getDistinguish_word() == StudyState.GRASP.ordinal()) {
                bean.setGuess(2);
            } else {
                bean.setGuess(1);
            }

            // Same mapping for the spell state.
            if (record.getSpell_word() == StudyState.UNSTUDY.ordinal()) {
                bean.setSpell(0);
            } else if (record.getSpell_word() == StudyState.FIRST_PERIOD.ordinal() || record.getSpell_word() == StudyState.GRASP.ordinal()) {
                bean.setSpell(2);
            } else {
                bean.setSpell(1);
            }
            list.add(bean);
        }
        // Gson serializes the list as a JSON array; an empty records list still sends a request
        // with body [].
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(list));
        Observable o = mApiService.addWordsStudyRecord(body);
        commit(o, listener);
    }

    /**
     * Converts each local sentence record into an upload bean for five study modes and posts the
     * list as one JSON body, like the word upload.
     */
    public void addSentenceStudyRecord(List<StudySentenceRecord> records, ResultListener listener) {
        List<UploadSentenceRecordBean> list = new ArrayList<>();
        for (StudySentenceRecord record : records) {
            UploadSentenceRecordBean bean = new UploadSentenceRecordBean();
            bean.setSection_id(record.getSection_id());
            bean.setSentence(record.getSentence());
            // Unlike the word mapping, SECOND_PERIOD also yields 2 here: UNSTUDY gives 0,
            // FIRST_PERIOD, SECOND_PERIOD or GRASP gives 2, and any other state gives 1.
            if (record.getDistinguish_sentence() == StudyState.UNSTUDY.ordinal()) {
                bean.setGuess(0);
            } else if (record.getDistinguish_sentence() == StudyState.FIRST_PERIOD.ordinal() || record.getDistinguish_sentence() == StudyState.SECOND_PERIOD.ordinal() || record.getDistinguish_sentence() == StudyState.GRASP.ordinal()) {
                bean.setGuess(2);
            } else {
                bean.setGuess(1);
            }

            // Same mapping for the English-to-Chinese state, sent as entocn.
            if (record.getEng_to_chs() == StudyState.UNSTUDY.ordinal()) {
                bean.setEntocn(0);
            } else if (record.getEng_to_chs() == StudyState.FIRST_PERIOD.ordinal() || record.getEng_to_chs() == StudyState.SECOND_PERIOD.ordinal() || record.getEng_to_chs() == StudyState.GRASP.ordinal()) {
                bean.setEntocn(2);
            } else {
                bean.setEntocn(1);
            }

            // Same mapping for the sentence spelling state, sent as pieces.
            if (record.getSpell_sentence() == StudyState.UNSTUDY.ordinal()) {
                bean.setPieces(0);
            } else if (record.getSpell_sentence() == StudyState.FIRST_PERIOD.ordinal() || record.getSpell_sentence() == StudyState.SECOND_PERIOD.ordinal() || record.getSpell_sentence() == StudyState.GRASP.ordinal()) {
                bean.setPieces(2);
            } else {
                bean.setPieces(1);
            }

            // Same mapping for the Chinese-to-English state, sent as cntoen.
            if (record.getChs_to_eng() == StudyState.UNSTUDY.ordinal()) {
                bean.setCntoen(0);
            } else if (record.getChs_to_eng() == StudyState.FIRST_PERIOD.ordinal() || record.getChs_to_eng() == StudyState.SECOND_PERIOD.ordinal() || record.getChs_to_eng() == StudyState.GRASP.ordinal()) {
                bean.setCntoen(2);
            } else {
                bean.setCntoen(1);
            }

            // Same mapping for the dictation state.
            if (record.getDictation() == StudyState.UNSTUDY.ordinal()) {
                bean.setDictation(0);
            } else if (record.getDictation() == StudyState.FIRST_PERIOD.ordinal() || record.getDictation() == StudyState.SECOND_PERIOD.ordinal() || record.getDictation() == StudyState.GRASP.ordinal()) {
                bean.setDictation(2);
            } else {
                bean.setDictation(1);
            }

            list.add(bean);
        }
        // Posted as application/json, like the word records.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(list));
        Observable o = mApiService.addSentencesStudyRecord(body);
        commit(o, listener);
    }

    public void getWordsScore(int section_id, int learnStatus, ResultListener listener) {
        Observable o = mApiService.getWordsScore(section_id, learnStatus);
        commit(o, listener);
    }

    public void getSentencesScore(int section_id, int learnStatus, ResultListener listener) {
        Observable o = mApiService.getSentencesScore(section_id, learnStatus);
        commit(o, listener);
    }

    public void getCourseClassify(ResultListener listener) {
        // The argument is fixed at 1; callers cannot choose another value.
        Observable o = mApiService.getCourseClassify(1);
        commit(o, listener);
    }

    public void getCourseDetail(int course_id, ResultListener listener) {
        Observable o = mApiService.getCourseInfo(course_id);
        commit(o, listener);
    }

    public void getUserInfo(ResultListener listener) {
        Observable o = mApiService.getUserInfo();
        commit(o, listener);
    }

    public void getOtherUserInfo(int user_id, ResultListener listener) {
        Observable o = mApiService.getOtherUserInfo(user_id);
        commit(o, listener);
    }

    public void checkUserExist(String openId, String unionId, ResultListener listener) {
        Observable o = mApiService.checkUserExist(openId, unionId);
        commit(o, listener);
    }

    public void loginByThird(String openId, String unionId, ThirdLoginType type, String nickname, String avatarUrl, Integer inviter, ResultListener listener) {
        // The login type is sent as its enum ordinal in string form, so reordering ThirdLoginType
        // changes the value the server receives.
        Observable o = mApiService.loginByThird(openId, unionId, String.valueOf(type.ordinal()), nickname, avatarUrl, inviter);
        commit(o, listener);
    }

    public void login(String phone, String password, ResultListener listener) {
        Observable o = mApiService.login(phone, password);
        commit(o, listener);
    }

    public void checkLoginReward(ResultListener listener) {
        Observable o = mApiService.checkLoginReward();
        commit(o, listener);
    }

    public void sevenDaysReward(ResultListener listener) {
        Observable o = mApiService.sevenDaysReward();
        commit(o, listener);
    }

    public void receiveLoginReward(ResultListener listener) {
        Observable o = mApiService.receiveLoginReward();
        commit(o, listener);
    }

    public void fundRules(ResultListener listener) {
        Observable o = mApiService.fundRules();
        commit(o, listener);
    }

    public void shareReward(int section_id, int share_type, ResultListener listener) {
        Observable o = mApiService.shareReward(section_id, share_type);
        commit(o, listener);
    }

    public void getStudyHistory(int userId, ResultListener listener) {
        Observable o = mApiService.getStudyHistory(userId);
        commit(o, listener);
    }

    public void getCountryRank(ResultListener listener) {
        Observable o = mApiService.getCountryRank();
        commit(o, listener);
    }

    public void getCityRank(ResultListener listener) {
        Observable o = mApiService.getCityRank();
        commit(o, listener);
    }

    public void getGroupRank(int tag, ResultListener listener) {
        Observable o = mApiService.getGroupRank(tag);
        commit(o, listener);
    }

    public void getMeritoriousRank(ResultListener listener) {
        Observable o = mApiService.getMeritoriousRank();
        commit(o, listener);
    }

    public void getRechargeMoneyList(ResultListener listener) {
        Observable o = mApiService.getRechargeMoneyList();
        commit(o, listener);
    }

    public void createOrder(int amount, String remark, ResultListener listener) {
        Observable o = mApiService.createOrder(amount, remark);
        commit(o, listener);
    }

    public void createSuperOrder(ResultListener listener) {
        Observable o = mApiService.createSuperOrder();
        commit(o, listener);
    }

    public void getClickPlayShareContent(int section_id, ResultListener listener) {
        // Builds an absolute URL from the current host plus fixed path, with share_type fixed at
        // 3; for section 42 the query becomes ?section_id=42&share_type=3.
        String s = String.format(Locale.getDefault(), "%s?section_id=%d&share_type=%d", Config.getHost() + "tingba/api/share/desc", section_id, 3);
        Observable o = mApiService.getShareContent(s);
        commit(o, listener);
    }

    public void getAskForHelpShareContent(int section_id, StudyMode mode, ResultListener listener) {
        // Maps the study mode to the mod parameter: word modes RECITE, DISTINGUISH, TRANSLATE and
        // SPELL give 1 to 4, SPELL_SENTENCE 5, DISTINGUISH_SENTENCE 6, ENG_TO_CHS 7, CHS_TO_ENG
        // 11, DICTATION 12; any other mode, or null, leaves 0.
        int n = 0;
        if (mode == StudyMode.RECITE_WORD) {
            n = 1;
        } else if (mode == StudyMode.DISTINGUISH_WORD) {
            n = 2;
        } else if (mode == StudyMode.TRANSLATE_WORD) {
            n = 3;
        } else if (mode == StudyMode.SPELL_WORD) {
            n = 4;
        } else if (mode == StudyMode.SPELL_SENTENCE) {
            n = 5;
        } else if (mode == StudyMode.DISTINGUISH_SENTENCE) {
            n = 6;
        } else if (mode == StudyMode.ENG_TO_CHS) {
            n = 7;
        } else if (mode == StudyMode.CHS_TO_ENG) {
            n = 11;
        } else if (mode == StudyMode.DICTATION) {
            n = 12;
        }
        // Uses share_type 2; for section 42 in DICTATION mode the query is
        // ?section_id=42&share_type=2&mod=12.
        String s = String.format(Locale.getDefault(), "%s?section_id=%d&share_type=%d&mod=%d", Config.getHost() + "tingba/api/share/desc", section_id, 2, n);
        Observable o = mApiService.getShareContent(s);
        commit(o, listener);
    }

    public void getRepeaterShareContent(int section_id, int second, ResultListener listener) {
        // Uses share_type 1 with mod fixed at 8 and the caller's second value appended; section 42
        // and second 30 give ?section_id=42&share_type=1&mod=8&second=30.
        String s = String.format(Locale.getDefault(), "%s?section_id=%d&share_type=%d&mod=%d&second=%d", Config.getHost() + "tingba/api/share/desc", section_id, 1, 8, second);
        Observable o = mApiService.getShareContent(s);
        commit(o, listener);
    }

    /**
     * Repeats the same mode-to-mod table as getAskForHelpShareContent, so a change to one table
     * has to be made in both.
     */
    public void getStudyModeShareContent(int section_id, StudyMode mode, int sub, int unSub, int wrong, ResultListener listener) {
        int n = 0;
        if (mode == StudyMode.RECITE_WORD) {
            n = 1;
        } else if (mode == StudyMode.DISTINGUISH_WORD) {
            n = 2;
        } else if (mode == StudyMode.TRANSLATE_WORD) {
            n = 3;
        } else if (mode == StudyMode.SPELL_WORD) {
            n = 4;
        } else if (mode == StudyMode.SPELL_SENTENCE) {
            n = 5;
        } else if (mode == StudyMode.DISTINGUISH_SENTENCE) {
            n = 6;
        } else if (mode == StudyMode.ENG_TO_CHS) {
            n = 7;
        } else if (mode == StudyMode.CHS_TO_ENG) {
            n = 11;
        } else if (mode == StudyMode.DICTATION) {
            n = 12;
        }
        // Uses share_type 1 and sends the three counts as sub, nosub and wrong; RECITE_WORD with
        // 10, 2, 1 gives mod=1&sub=10&nosub=2&wrong=1.
        String s = String.format(Locale.getDefault(), "%s?section_id=%d&share_type=%d&mod=%d&sub=%d&nosub=%d&wrong=%d", Config.getHost() + "tingba/api/share/desc", section_id, 1, n, sub, unSub, wrong);
        Observable o = mApiService.getShareContent(s);
        commit(o, listener);
    }

    public void getInviteShareContent(ResultListener listener) {
        Observable o = mApiService.getInviteShareContent();
        commit(o, listener);
    }

    public void getGroupShareContent(ResultListener listener) {
        Observable o = mApiService.getGroupShareContent();
        commit(o, listener);
    }

    public void getGambleShareContent(ResultListener listener) {
        Observable o = mApiService.getGambleShareContent();
        commit(o, listener);
    }

    public void getCallbackShareContent(ResultListener listener) {
        Observable o = mApiService.getCallbackShareContent();
        commit(o, listener);
    }

    public void addComment(int target_id, String content, Integer replyId, int type, ResultListener listener) {
        Observable o = mApiService.addComment(target_id, content, replyId, type);
        commit(o, listener);
    }

    public void getCommentList(int target_id, Integer pid, int page, ResultListener listener) {
        // Page size is fixed at 20; pid may be null and is passed through as is.
        Observable o = mApiService.getCommentList(target_id, pid, page, 20);
        commit(o, listener);
    }

    public void likeComment(int comment_id, ResultListener listener) {
        Observable o = mApiService.likeComment(comment_id);
        commit(o, listener);
    }

    public void reportComment(int comment_id, String content, ResultListener listener) {
        Observable o = mApiService.reportComment(comment_id, content);
        commit(o, listener);
    }

    public void createGroup(String cover, String title, String desc, String province, String city, String area, int tag, ResultListener listener) {
        Observable o = mApiService.createGroup(cover, title, desc, province, city, area, tag);
        commit(o, listener);
    }

    public void editGroup(int group_id, String cover, String title, String desc, String province, String city, String area, int tag, ResultListener listener) {
        Observable o = mApiService.editGroup(group_id, cover, title, desc, province, city, area, tag);
        commit(o, listener);
    }

    public void changeMemberRole(int groupId, int memberId, int role, ResultListener listener) {
        Observable o = mApiService.changeMemberRole(groupId, memberId, role);
        commit(o, listener);
    }

    public void joinGroup(int group_id, ResultListener listener) {
        Observable o = mApiService.joinGroup(group_id);
        commit(o, listener);
    }

    public void reportGroup(int group_id, String content, ResultListener listener) {
        Observable o = mApiService.reportGroup(group_id, content);
        commit(o, listener);
    }

    public void getGroupInfo(int group_id, ResultListener listener) {
        Observable o = mApiService.getGroupInfo(group_id);
        commit(o, listener);
    }

    public void createVipOrder(int config_id, ResultListener listener) {
        Observable o = mApiService.createVipOrder(config_id);
        commit(o, listener);
    }

    public void createGambleOrder(int course_id, ResultListener listener) {
        Observable o = mApiService.createGambleOrder(course_id);
        commit(o, listener);
    }

    public void getVipConfig(ResultListener listener) {
        Observable o = mApiService.getVipConfig();
        commit(o, listener);
    }

    public void getSmallVideoList(int page, ResultListener listener) {
        // The first argument is fixed at 33 and the page size at 20; only the page number varies.
        Observable o = mApiService.getSmallVideoList(33, page, 20);
        commit(o, listener);
    }

    public void getWealthInfo(ResultListener listener) {
        Observable o = mApiService.getWealthInfo();
        commit(o, listener);
    }

    public void getCoinRate(ResultListener listener) {
        Observable o = mApiService.getCoinRate();
        commit(o, listener);
    }

    public void getGambleRate(ResultListener listener) {
        Observable o = mApiService.getGambleRate();
        commit(o, listener);
    }

    public void exchangeTingBi(int amount, ResultListener listener) {
        Observable o = mApiService.tingBiExchange(amount);
        commit(o, listener);
    }

    public void withdrawBalance(int amount, ResultListener listener) {
        Observable o = mApiService.withdrawBalance(amount);
        commit(o, listener);
    }

    public void getExchangeLog(int type, ResultListener listener) {
        Observable o = mApiService.getExchangeLog(type);
        commit(o, listener);
    }

    public void getPkAmoutLog(ResultListener listener) {
        Observable o = mApiService.getPkAmountLog();
        commit(o, listener);
    }

    public void getGambleOpenInfo(int course_id, ResultListener listener) {
        Observable o = mApiService.getGambleOpenInfo(course_id);
        commit(o, listener);
    }

    public void getGambleRule(ResultListener listener) {
        Observable o = mApiService.getGambleRule();
        commit(o, listener);
    }

    public void getGambleList(ResultListener listener) {
        Observable o = mApiService.getGambleList();
        commit(o, listener);
    }

    public void addGambleRecord(int id, ResultListener listener) {
        Observable o = mApiService.addGambleRecord(id);
        commit(o, listener);
    }

    public void getProfitRule(ResultListener listener) {
        Observable o = mApiService.getProfitRule();
        commit(o, listener);
    }

    public void getOssAccess(ResultListener listener) {
        Observable o = mApiService.getOssAccess();
        commit(o, listener);
    }

    public void getInviteInfo(ResultListener listener) {
        Observable o = mApiService.getInviteInfo();
        commit(o, listener);
    }

    public void getUnreadMessage(ResultListener listener) {
        Observable o = mApiService.getUnreadMessage();
        commit(o, listener);
    }

    public void messageDoRead(int id, ResultListener listener) {
        Observable o = mApiService.messageDoRead(id);
        commit(o, listener);
    }

    public void getSuperPrice(ResultListener listener) {
        Observable o = mApiService.getSuperPrice();
        commit(o, listener);
    }

    public void getVideoConfig(ResultListener listener) {
        Observable o = mApiService.getVideoConfig();
        commit(o, listener);
    }

    /**
     * Downloads url to filePath: creates the parent directory if needed, enqueues an asynchronous
     * Retrofit call, and on a response hands the body to writeFile2Disk on a new thread.
     */
    public void downloadFile(String url, String filePath, DownloadListener listener) {
        // An empty url or path returns without calling the listener, so the caller gets neither
        // success nor failure.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            return;
        }
        // Precondition: filePath must contain a '/', since lastIndexOf returns -1 otherwise and
        // substring(0, -1) throws; the parent directory is everything before the last slash.
        File dir = new File(filePath.substring(0, filePath.lastIndexOf("/")));
        if (!dir.exists()) {
            // mkdirs creates missing intermediate directories too; if it fails the listener, when
            // present, gets onFail and no request is made.
            boolean success = dir.mkdirs();
            if (!success) {
                if (listener != null) {
                    listener.onFail();
                }
                return;
            }
        }
        // Uses a plain Call instead of commit so the body can be streamed to disk rather than
        // converted.
        Call<ResponseBody> call = mApiService.downloadFile(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                // Retrofit delivers onResponse on the Android main thread, so writing the file
                // there would block the UI; as a result all listener callbacks from writeFile2Disk
                // arrive on this background thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        writeFile2Disk(response, filePath, listener);
                    }
                }.start();
            }

            // Called for network failures; a response with an error status goes to onResponse
            // instead and is handled there.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * Streams the response body to path in 1 KB chunks, reporting percentage progress when the
     * length is known and finishing with onSuccess or onFail.
     */
    private void writeFile2Disk(retrofit2.Response<ResponseBody> response, String path, DownloadListener listener) {
        FileOutputStream outputStream = null;
        InputStream is = null;
        long totalSize;//文件总字节
        try {
            // Retrofit gives a null body for unsuccessful HTTP statuses, so those responses end
            // here with onFail.
            if (response.body() == null) {
                listener.onFail();
                return;
            }
            is = response.body().byteStream();
            // OkHttp reports -1 when the length is unknown, which switches off per-chunk progress
            // below.
            totalSize = response.body().contentLength();
            File file = new File(path);
            outputStream = new FileOutputStream(file);
            // The file is opened only after the body check, so a failed response does not create
            // or truncate the target file.
            byte[] buffer = new byte[1024];
            int length;
            long downloadSize = 0;//当前下载的字节
            while ((length = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                downloadSize += length;
                if (totalSize > 0) {
                    // Computed in long before narrowing, so large files do not overflow; with
                    // totalSize 2048, the first 1024-byte read gives 50 and the second gives 100.
                    int p = (int) (downloadSize * 100 / totalSize);
                    listener.onProgress(p);
                    // Success is signalled from inside the loop once the byte count reaches the
                    // reported length.
                    if (p >= 100) {
                        listener.onSuccess();
                    }
                }
            }
            // With no known length there was no progress, so success is reported once the stream
            // ends.
            if (totalSize <= 0) {
                listener.onSuccess();
            }
        } catch (IOException e) {
            // Any read or write error, including one partway through, reports onFail; bytes
            // already written stay in the file.
            e.printStackTrace();
            listener.onFail();
        } finally {
            // Both streams are closed whether the copy succeeded, failed or returned early; a
            // close failure is only logged and does not change the result already reported.
            try {
                if (is != null)
                    is.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subscribes on the IO scheduler so the request runs off the main thread, and observes on the
     * Android main thread so the subscriber's callbacks can update the UI directly; every request
     * method except downloadFile ends here.
     */
    public void commit(Observable observable, final Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
