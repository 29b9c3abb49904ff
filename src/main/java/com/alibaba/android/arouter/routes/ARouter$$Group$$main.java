/*
 * Registers the destinations of the ARouter route group "main": loadInto writes one RouteMeta per
 * path into the map the router passes in, keyed by the path string that callers navigate with.
 * Each entry ties a path to an activity class. For example, navigating to "/main/WelcomeActivity"
 * resolves to WelcomeActivity.class. The class keeps no state of its own; its whole job is this
 * single call, and the map it fills belongs to the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import cp.TutorialActivity;

import cr.G;

import ds.PrompterBGActivity;

import com.valvolia.sr.main.activities.prompter.create.CreateActivity;

import gm.AudioListActivity;
import gm.AudioPlayActivity;
import gm.AudioRecycleListActivity;
import gm.BC;
import gm.BF;
import com.valvolia.sr.main.activities.VideoPlayActivity;
import gm.BK;
import com.valvolia.sr.main.activities.WebPrivacyActivity;
import gm.BalanceAudioEditorActivity;
import gm.CutAudioEditorActivity;
import gm.FadeAudioEditorActivity;
import com.valvolia.sr.main.activities.WelcomeActivity;
//import gm.GuideLanguageActivity;
import com.valvolia.sr.main.activities.GuideActivity;
import gm.LanguageActivity;
import gm.MergeAudioEditorActivity;
import gm.X;
import gm.SilenceRemoveEditorActivity;
import gm.SplitAudioEditorActivity;
import gm.VideoListActivity;
import gm.VideoRecycleListActivity;
import gm.VideoRecyclePlayActivity;
import gm.UserPostActivity;
import com.valvolia.sr.main.activities.VideoActivity;
import com.valvolia.sr.main.activities.AudioActivity;
import gm.BQ;

import java.util.Map;

import jp.BB;
import jp.BL;
import jp.BM;
import jp.BN;
import jp.BO;
import jp.N;
import jp.O;
import jp.P;
import jp.S;
import jp.T;
import jp.U;
import jp.V;
import jp.W;

/**
 * The "main" suffix of the class name matches the group argument of every entry below and the
 * first segment of each path. A route added here must keep all three in step.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Every key below is distinct, so no entry overwrites another within this call. If the atlas
   * already held one of these keys, Map.put replaces that value with the RouteMeta built here. The
   * atlas must be non-null and writable, since each line writes into it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes the same trailing arguments: group "main", null for the parameter-type
    // map (so no typed extras are declared), priority -1, and extras -2147483648, which is
    // Integer.MIN_VALUE. The map key keeps the mixed-case path, while the path stored inside
    // RouteMeta is the all-lowercase form. For example, the key "/main/AboutSmartRecord" stores
    // "/main/aboutsmartrecord".
    atlas.put("/main/AboutSmartRecord", RouteMeta.build(RouteType.ACTIVITY, BQ.class, "/main/aboutsmartrecord", "main", null, -1, -2147483648));
    // A key's name need not match its target class. "/main/AlbumActivity" opens VideoListActivity,
    // and "/main/AlbumRecycleActivity" opens VideoRecycleListActivity, so trace navigation by key,
    // not by class name.
    atlas.put("/main/AlbumActivity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/main/albumactivity", "main", null, -1, -2147483648));
    atlas.put("/main/AlbumRecycleActivity", RouteMeta.build(RouteType.ACTIVITY, VideoRecycleListActivity.class, "/main/albumrecycleactivity", "main", null, -1, -2147483648));
    atlas.put("/main/AudioActivity", RouteMeta.build(RouteType.ACTIVITY, AudioActivity.class, "/main/audioactivity", "main", null, -1, -2147483648));
    atlas.put("/main/AudioListActivity", RouteMeta.build(RouteType.ACTIVITY, AudioListActivity.class, "/main/audiolistactivity", "main", null, -1, -2147483648));
    atlas.put("/main/AudioPlayActivity", RouteMeta.build(RouteType.ACTIVITY, AudioPlayActivity.class, "/main/audioplayactivity", "main", null, -1, -2147483648));
    atlas.put("/main/AudioRecycleActivity", RouteMeta.build(RouteType.ACTIVITY, AudioRecycleListActivity.class, "/main/audiorecycleactivity", "main", null, -1, -2147483648));
    atlas.put("/main/BalanceAudioEditorActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAudioEditorActivity.class, "/main/balanceaudioeditoractivity", "main", null, -1, -2147483648));
    atlas.put("/main/BitDepthActivity", RouteMeta.build(RouteType.ACTIVITY, O.class, "/main/bitdepthactivity", "main", null, -1, -2147483648));
    atlas.put("/main/ChannelActivity", RouteMeta.build(RouteType.ACTIVITY, P.class, "/main/channelactivity", "main", null, -1, -2147483648));
    atlas.put("/main/ChooseAudioFileActivity", RouteMeta.build(RouteType.ACTIVITY, BF.class, "/main/chooseaudiofileactivity", "main", null, -1, -2147483648));
    // Targets come from several packages, including gm, jp, cr, ds and
    // com.valvolia.sr.main.activities. Only the imported class decides where a path leads, so
    // moving a class means updating its import here.
    atlas.put("/main/CreateActivity", RouteMeta.build(RouteType.ACTIVITY, CreateActivity.class, "/main/createactivity", "main", null, -1, -2147483648));
    atlas.put("/main/CutAudioEditorActivity", RouteMeta.build(RouteType.ACTIVITY, CutAudioEditorActivity.class, "/main/cutaudioeditoractivity", "main", null, -1, -2147483648));
    atlas.put("/main/DaojishiActivity", RouteMeta.build(RouteType.ACTIVITY, BB.class, "/main/daojishiactivity", "main", null, -1, -2147483648));
    atlas.put("/main/FadeAudioEditorActivity", RouteMeta.build(RouteType.ACTIVITY, FadeAudioEditorActivity.class, "/main/fadeaudioeditoractivity", "main", null, -1, -2147483648));
    atlas.put("/main/FileTypeActivity", RouteMeta.build(RouteType.ACTIVITY, S.class, "/main/filetypeactivity", "main", null, -1, -2147483648));
    atlas.put("/main/GridSettingActivity", RouteMeta.build(RouteType.ACTIVITY, BL.class, "/main/gridsettingactivity", "main", null, -1, -2147483648));
    atlas.put("/main/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guideactivity", "main", null, -1, -2147483648));
    //atlas.put("/main/GuideLanguageActivity", RouteMeta.build(RouteType.ACTIVITY, GuideLanguageActivity.class, "/main/guidelanguageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/JiangZaoActivity", RouteMeta.build(RouteType.ACTIVITY, U.class, "/main/jiangzaoactivity", "main", null, -1, -2147483648));
    atlas.put("/main/LanguageActivity", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/main/languageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/LowCutActivity", RouteMeta.build(RouteType.ACTIVITY, BO.class, "/main/lowcutactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MergeAudioEditorActivity", RouteMeta.build(RouteType.ACTIVITY, MergeAudioEditorActivity.class, "/main/mergeaudioeditoractivity", "main", null, -1, -2147483648));
    atlas.put("/main/MicSetActivity", RouteMeta.build(RouteType.ACTIVITY, N.class, "/main/micsetactivity", "main", null, -1, -2147483648));
    // Both the key "PadGainActivitty" and its stored path "padgainactivitty" use this exact
    // spelling. A caller must match it character for character, or the lookup finds no entry.
    atlas.put("/main/PadGainActivitty", RouteMeta.build(RouteType.ACTIVITY, BN.class, "/main/padgainactivitty", "main", null, -1, -2147483648));
    atlas.put("/main/PrompterBGActivity", RouteMeta.build(RouteType.ACTIVITY, PrompterBGActivity.class, "/main/prompterbgactivity", "main", null, -1, -2147483648));
    // The prompter preview path and "/main/PrompterBGActivity" above point at classes from two
    // different packages (cr and ds), yet both sit in group "main" because of the group argument,
    // not their packages.
    atlas.put("/main/PrompterPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, G.class, "/main/prompterpreviewactivity", "main", null, -1, -2147483648));
    atlas.put("/main/RenShengActivity", RouteMeta.build(RouteType.ACTIVITY, V.class, "/main/renshengactivity", "main", null, -1, -2147483648));
    atlas.put("/main/SampleRateActivity", RouteMeta.build(RouteType.ACTIVITY, T.class, "/main/samplerateactivity", "main", null, -1, -2147483648));
    // The three settings keys here map to three distinct classes, so each settings screen is
    // reached only through its own path.
    atlas.put("/main/SettingAudioActivity", RouteMeta.build(RouteType.ACTIVITY, BC.class, "/main/settingaudioactivity", "main", null, -1, -2147483648));
    atlas.put("/main/SettingSystemActivity", RouteMeta.build(RouteType.ACTIVITY, X.class, "/main/settingsystemactivity", "main", null, -1, -2147483648));
    atlas.put("/main/SettingVideoActivity", RouteMeta.build(RouteType.ACTIVITY, BK.class, "/main/settingvideoactivity", "main", null, -1, -2147483648));
    atlas.put("/main/SilenceRemoveEditorActivity", RouteMeta.build(RouteType.ACTIVITY, SilenceRemoveEditorActivity.class, "/main/silenceremoveeditoractivity", "main", null, -1, -2147483648));
    atlas.put("/main/SpeechRecognitionActivity", RouteMeta.build(RouteType.ACTIVITY, W.class, "/main/speechrecognitionactivity", "main", null, -1, -2147483648));
    atlas.put("/main/SplitAudioEditorActivity", RouteMeta.build(RouteType.ACTIVITY, SplitAudioEditorActivity.class, "/main/splitaudioeditoractivity", "main", null, -1, -2147483648));
    atlas.put("/main/TutorialActivity", RouteMeta.build(RouteType.ACTIVITY, TutorialActivity.class, "/main/tutorialactivity", "main", null, -1, -2147483648));
    atlas.put("/main/UserPostActivity", RouteMeta.build(RouteType.ACTIVITY, UserPostActivity.class, "/main/userpostactivity", "main", null, -1, -2147483648));
    atlas.put("/main/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/main/videoactivity", "main", null, -1, -2147483648));
    atlas.put("/main/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/main/videoplayactivity", "main", null, -1, -2147483648));
    // Like "/main/AboutSmartRecord", this key has no Activity suffix, yet it is still registered
    // as RouteType.ACTIVITY. The type argument, not the key's wording, tells the router how to
    // open the target.
    atlas.put("/main/VideoPowerSetting", RouteMeta.build(RouteType.ACTIVITY, BM.class, "/main/videopowersetting", "main", null, -1, -2147483648));
    atlas.put("/main/VideoRecyclePlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoRecyclePlayActivity.class, "/main/videorecycleplayactivity", "main", null, -1, -2147483648));
    atlas.put("/main/WebPrivacyActivity", RouteMeta.build(RouteType.ACTIVITY, WebPrivacyActivity.class, "/main/webprivacyactivity", "main", null, -1, -2147483648));
    // The order of these puts does not change lookup, since each entry is found by its key. They
    // are kept in alphabetical order of key, which makes a missing or repeated path easy to spot.
    atlas.put("/main/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/main/welcomeactivity", "main", null, -1, -2147483648));
  }
}
