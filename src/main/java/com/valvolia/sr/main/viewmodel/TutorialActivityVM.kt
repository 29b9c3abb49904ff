/*
 * Builds the seven tutorial pages as TutorialBean objects. Each page holds a title, one or more
 * tip strings with keywords tinted in one highlight colour, and a drawable chosen by the
 * configured language. Every private builder follows the same steps: it loads strings from the
 * Context, finds each keyword with indexOf, and attaches a colour span over it. It then swaps the
 * image when AppConfig reports language 1, and wraps the results with its page index and the
 * shared total. initTutorialData calls the builders in a fixed order, and that order is what makes
 * each list position equal the index passed to its bean.
 */
package com.valvolia.sr.main.viewmodel

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.TutorialBean
import com.valvolia.sr.ui.base.BaseViewModel

/**
 * Keeps only the shared span and the page count between calls, so initTutorialData can be called
 * again to rebuild the list, for example with another Context.
 */
class TutorialActivityVM : BaseViewModel() {
    /**
     * One span instance is reused across tips. Attaching it to different SpannableStrings works,
     * but a Spannable keeps only one range per span object, which is why mix2Tutorial wraps it
     * before each of its four calls.
     */
    private val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#12D4CE"))

    // 修改教程前，要修改该数值，数值是多少，表示有几篇教程
    private val totalTutorial = 7

    /**
     * Two-tip page at index 0. Each tip gets one coloured keyword, and the image starts as the _cn
     * drawable.
     */
    private fun fadeTutorial(context: Context): TutorialBean {
        val title = context.getString(R.string.turorial_fade_title)
        val fadeTip1 = context.getString(R.string.turorial_fade_tip_first)
        val fadeTip1Spannable = SpannableString(fadeTip1)
        val fadeTip2 = context.getString(R.string.turorial_fade_tip_second)
        val fadeTip2Spannable = SpannableString(fadeTip2)

        val keyWord1 = context.getString(R.string.tutorial_fade_key_one)
        // indexOf returns only the first match, and -1 when the keyword is absent. setSpan throws
        // on a -1 start, so each keyword resource must occur inside its tip in every locale.
        val index1 = fadeTip1Spannable.indexOf(keyWord1)
        // The end is exclusive: a keyword found at 5 with length 3 gives the range 5..8, which
        // colours characters 5, 6 and 7.
        val index4 = fadeTip1Spannable.indexOf(keyWord1)+keyWord1.length

        val keyWord2 = context.getString(R.string.tutorial_fade_key_two)
        val index2 = fadeTip2Spannable.indexOf(keyWord2)
        val index3 = fadeTip2Spannable.indexOf(keyWord2)+keyWord2.length

        var imgRes = R.drawable.img_shade_course_cn
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range take the colour,
        // while text added at its end does not.
        fadeTip1Spannable.setSpan(
            foregroundColorSpan,
            index1,
            index4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        fadeTip2Spannable.setSpan(
            foregroundColorSpan,
            index2,
            index3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A language value of 1 swaps in the drawable without the _cn suffix; any other value
        // keeps the default.
        if (AppConfig.getInstance().language == 1) {
            imgRes = R.drawable.img_shade_course
        }
        val tips = arrayListOf<SpannableString>()
        tips.add(fadeTip1Spannable)
        tips.add(fadeTip2Spannable)
        // The fourth argument must match this page's position in initTutorialData's list, and
        // totalTutorial must equal the number of pages added there.
        return TutorialBean(title, tips, imgRes, 0,
            totalTutorial)
    }

    /**
     * Same steps as fadeTutorial for page index 1, using the cut strings and tailor images.
     */
    private fun cutTutorial(context: Context): TutorialBean {
        val title = context.getString(R.string.turorial_cut_title)
        val fadeTip1 = context.getString(R.string.turorial_cut_tip_first)
        val fadeTip1Spannable = SpannableString(fadeTip1)
        val fadeTip2 = context.getString(R.string.turorial_cut_tip_second)
        val fadeTip2Spannable = SpannableString(fadeTip2)

        val keyWord1 = context.getString(R.string.tutorial_cut_key_one)
        val index1 = fadeTip1Spannable.indexOf(keyWord1)
        val index4 = fadeTip1Spannable.indexOf(keyWord1)+keyWord1.length

        val keyWord2 = context.getString(R.string.tutorial_cut_key_two)
        val index2 = fadeTip2Spannable.indexOf(keyWord2)
        val index3 = fadeTip2Spannable.indexOf(keyWord2)+keyWord2.length

        var imgRes = R.drawable.img_tailor_course_cn
        fadeTip1Spannable.setSpan(
            foregroundColorSpan,
            index1,
            index4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        fadeTip2Spannable.setSpan(
            foregroundColorSpan,
            index2,
            index3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (AppConfig.getInstance().language == 1) {
            imgRes = R.drawable.img_tailor_course
        }
        val tips = arrayListOf<SpannableString>()
        tips.add(fadeTip1Spannable)
        tips.add(fadeTip2Spannable)
        return TutorialBean(title, tips, imgRes, 1, totalTutorial)
    }

    /**
     * Page index 2, same steps with the split strings and division images; the end offsets reuse
     * the stored start instead of searching again.
     */
    private fun spiltTutorial(context: Context): TutorialBean {
        val title = context.getString(R.string.turorial_split_title)
        val fadeTip1 = context.getString(R.string.turorial_split_tip_first)
        val fadeTip1Spannable = SpannableString(fadeTip1)
        val fadeTip2 = context.getString(R.string.turorial_split_tip_second)
        val fadeTip2Spannable = SpannableString(fadeTip2)

        val keyWord1 = context.getString(R.string.tutorial_split_key_one)
        val index1 = fadeTip1Spannable.indexOf(keyWord1)
        val index4 = index1+keyWord1.length

        val keyWord2 = context.getString(R.string.tutorial_split_key_two)
        val index2 = fadeTip2Spannable.indexOf(keyWord2)
        val index3 = index2+keyWord2.length

        var imgRes = R.drawable.img_division_course_cn
        fadeTip1Spannable.setSpan(
            foregroundColorSpan,
            index1,
            index4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        fadeTip2Spannable.setSpan(
            foregroundColorSpan,
            index2,
            index3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (AppConfig.getInstance().language == 1) {
            imgRes = R.drawable.img_division_course
        }

        val tips = arrayListOf<SpannableString>()
        tips.add(fadeTip1Spannable)
        tips.add(fadeTip2Spannable)
        return TutorialBean(title, tips, imgRes, 2,
            totalTutorial)
    }

    /**
     * Page index 3 has a single tip, so its tips list holds one entry instead of two.
     */
    private fun balanceTutorial(context: Context): TutorialBean {
        val title = context.getString(R.string.turorial_balance_title)
        val fadeTip1 = context.getString(R.string.turorial_balance_tip_first)
        val fadeTip1Spannable = SpannableString(fadeTip1)

        val keyWord1 = context.getString(R.string.tutorial_balance_key_one)
        val index1 = fadeTip1Spannable.indexOf(keyWord1)
        val index4 = index1+keyWord1.length

        var imgRes = R.drawable.img_balance_course_cn
        fadeTip1Spannable.setSpan(
            foregroundColorSpan,
            index1,
            index4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (AppConfig.getInstance().language == 1) {
            imgRes = R.drawable.img_balance_course
        }

        val tips = arrayListOf<SpannableString>()
        tips.add(fadeTip1Spannable)
        return TutorialBean(title, tips, imgRes, 3,
            totalTutorial)
    }


    /**
     * Page index 4, with one tip and one coloured keyword.
     */
    private fun mixTutorial(context: Context): TutorialBean {
        var imgRes = R.drawable.img_mixture_1_course_cn
        val title = context.getString(R.string.turorial_mix_title)
        val mix1Tip1 = context.getString(R.string.turorial_mix_1_tip_first)
        val mix1Tip1Spannable = SpannableString(mix1Tip1)

        val keyWord1 = context.getString(R.string.tutorial_mix_1_key_one)
        val index1 = mix1Tip1Spannable.indexOf(keyWord1)
        val index2 = index1+keyWord1.length

        mix1Tip1Spannable.setSpan(
            foregroundColorSpan,
            index1,
            index2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (AppConfig.getInstance().language == 1) {
            imgRes = R.drawable.img_mixture_1_course
        }
        val tips = arrayListOf<SpannableString>()
        tips.add(mix1Tip1Spannable)
        return TutorialBean(title, tips, imgRes, 4,
            totalTutorial)
    }

    /**
     * Page index 5 merges four separate tip strings into one text and colours four keywords inside
     * it. It also passes two extra arguments to TutorialBean (0 and true) that no other page sets.
     */
    private fun mix2Tutorial(context: Context): TutorialBean {
        val title = context.getString(R.string.turorial_mix_2_title)
        val mix2Tip1 = context.getString(R.string.turorial_mix_2_tip_first)
        val mix2Tip2 = context.getString(R.string.turorial_mix_3_tip_first)
        val mix2Tip3 = context.getString(R.string.turorial_mix_4_tip_first)
        val mix2Tip4 = context.getString(R.string.turorial_mix_5_tip_first)

        // The parts are joined with no separator, so any spacing or line breaks between them must
        // already be inside the string resources.
        val mix2Tip = mix2Tip1 + mix2Tip2 + mix2Tip3 + mix2Tip4

        val mix2TipSpannable = SpannableString(mix2Tip)

        val keywordMix1 = context.getString(R.string.tutorial_mix_2_key_one)
        // Each keyword is searched across the whole joined text, so if it also appears in an
        // earlier part, that earlier occurrence is the one coloured.
        val indexMix1Start = mix2TipSpannable.indexOf(keywordMix1)
        val indexMix1End = indexMix1Start+keywordMix1.length

        val keywordMix2 = context.getString(R.string.tutorial_mix_2_key_two)
        val indexMix2Start = mix2TipSpannable.indexOf(keywordMix2)
        val indexMix2End = indexMix2Start+keywordMix2.length

        val keywordMix3 = context.getString(R.string.tutorial_mix_2_key_three)
        val indexMix3Start = mix2TipSpannable.indexOf(keywordMix3)
        val indexMix3End = indexMix3Start+keywordMix3.length

        val keywordMix4 = context.getString(R.string.tutorial_mix_2_key_four)
        val indexMix4Start = mix2TipSpannable.indexOf(keywordMix4)
        val indexMix4End = indexMix4Start+keywordMix4.length

        var imgRes = R.drawable.img_mixture_2_course_cn
        // wrap yields a fresh span object on each call. Passing foregroundColorSpan itself four
        // times would move the one span to each new range and leave only the last keyword
        // coloured.
        mix2TipSpannable.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            indexMix1Start,
            indexMix1End,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mix2TipSpannable.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            indexMix2Start,
            indexMix2End,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mix2TipSpannable.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            indexMix3Start,
            indexMix3End,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mix2TipSpannable.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            indexMix4Start,
            indexMix4End,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (AppConfig.getInstance().language == 1) {
            imgRes = R.drawable.img_mixture_2_course
        }

        val tips = arrayListOf<SpannableString>()
        // The empty first entry keeps the combined text in the second slot, the same position the
        // second tip holds on two-tip pages.
        tips.add(SpannableString(""))
        tips.add(mix2TipSpannable)
        return TutorialBean(title, tips, imgRes, 5,
            totalTutorial,
            0,
            true)
    }

    /**
     * Page index 6 is the last page, so its index must stay one less than totalTutorial.
     */
    private fun muteTutorial(context: Context): TutorialBean {
        val title = context.getString(R.string.turorial_mute_title)
        val fadeTip1 = context.getString(R.string.turorial_mute_tip_first)
        val fadeTip1Spannable = SpannableString(fadeTip1)
        val fadeTip2 = context.getString(R.string.turorial_mute_tip_second)
        val fadeTip2Spannable = SpannableString(fadeTip2)

        val keyWord1 = context.getString(R.string.tutorial_mute_key_one)
        val index1 = fadeTip1Spannable.indexOf(keyWord1)
        val index4 = index1+keyWord1.length

        val keyWord2 = context.getString(R.string.tutorial_mute_key_two)
        val index2 = fadeTip2Spannable.indexOf(keyWord2)
        val index3 = index2+keyWord2.length

        var imgRes = R.drawable.img_mute_course_cn
        fadeTip1Spannable.setSpan(
            foregroundColorSpan,
            index1,
            index4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        fadeTip2Spannable.setSpan(
            foregroundColorSpan,
            index2,
            index3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (AppConfig.getInstance().language == 1) {
            imgRes = R.drawable.img_mute_course
        }

        val tips = arrayListOf<SpannableString>()
        tips.add(fadeTip1Spannable)
        tips.add(fadeTip2Spannable)
        return TutorialBean(title, tips, imgRes, 6,
            totalTutorial)
    }

    /**
     * Builds the pages in display order. Adding, removing or reordering a builder means updating
     * the index each one passes and totalTutorial to match.
     */
    fun initTutorialData(context: Context): MutableList<TutorialBean> {
        val tutorialList = arrayListOf<TutorialBean>()
        tutorialList.add(fadeTutorial(context))
        tutorialList.add(cutTutorial(context))
        tutorialList.add(spiltTutorial(context))
        tutorialList.add(balanceTutorial(context))
        tutorialList.add(mixTutorial(context))
        tutorialList.add(mix2Tutorial(context))
        tutorialList.add(muteTutorial(context))
        return tutorialList
    }
}
