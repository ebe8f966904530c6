/*
 * Builds fixed in-memory catalogs in its constructor: label, image and sound entries for dog
 * moods, simulated-call animals and spoken phrases, a language list with codes, and a map from
 * animal names to playable resource URIs. Labels come from context.getString when the instance is
 * created, so they follow that Context's locale at that moment, and a new instance is needed to
 * pick up another language. The URI map is filled by setAnimalVoices during init and read through
 * getAnimalNameWith. Every collection is a public mutable var, so callers can edit or replace it
 * after construction.
 */
package com.example.dogtranslator.utils

import android.content.Context
import com.example.dogtranslator.R
import com.example.dogtranslator.model.CategoryModel
import com.example.dogtranslator.model.LanguageModel

/**
 * The Context is used only while init runs and is not kept as a field.
 */
class Categories(context: Context) {
    // DOG SOUNDS ARRAY
    var dogCategoriesName: ArrayList<CategoryModel>

    /**
     * These entries reuse clips from the dog list, for example Husky plays R.raw.agree, rather
     * than the clips held in animalSoundList.
     */
    var fakeCallCategories: ArrayList<CategoryModel>
    /**
     * Display names are fixed English text rather than string resources; the third value is the
     * two-letter ISO 639-1 code, such as "bn" for Bengali.
     */
    var languageCategories: ArrayList<LanguageModel>
    var manCategorySound: ArrayList<CategoryModel>


    // ANIMAL SOUND
    var animalSoundList: HashMap<String, String>

    init {
        // The map must exist before setAnimalVoices writes into it; calling setAnimalVoices first
        // would reach a property that is not yet assigned and throw at runtime.
        animalSoundList = HashMap()
        setAnimalVoices()

        dogCategoriesName = arrayListOf<CategoryModel>(
            CategoryModel(context.getString(R.string.agree), R.drawable.agree_new_pic_1, R.raw.agree),
            CategoryModel(context.getString(R.string.angry), R.drawable.angree_new, R.raw.angry),
            CategoryModel(context.getString(R.string.dance), R.drawable.dn, R.raw.dance),
            CategoryModel(context.getString(R.string.cry), R.drawable.cr, R.raw.cry),
            CategoryModel(context.getString(R.string.cryLying), R.drawable.cry_ly, R.raw.cry_lying_new),
            CategoryModel(context.getString(R.string.begging), R.drawable.begging, R.raw.begging),
            CategoryModel(context.getString(R.string.exhausted), R.drawable.exhausted, R.raw.exhausted_dog_barking),
            CategoryModel(context.getString(R.string.handclap), R.drawable.handclap, R.raw.handclap_dog_barking),
            CategoryModel(context.getString(R.string.happy), R.drawable.happy, R.raw.happy_puppy_barks),
            CategoryModel(context.getString(R.string.happywalk), R.drawable.happy_walk, R.raw.happy_walk_dog_barking),
            CategoryModel(context.getString(R.string.hi), R.drawable.hhh, R.raw.hi_dog_barking),
            CategoryModel(context.getString(R.string.hifence), R.drawable.hi_fence, R.raw.hi_fance_barking),
            CategoryModel(context.getString(R.string.hungry), R.drawable.hungry, R.raw.hungry_barking),
            CategoryModel(context.getString(R.string.lie), R.drawable.liees, R.raw.lie_dogs_barking),
            CategoryModel(context.getString(R.string.love), R.drawable.loves, R.raw.love_barking),
            CategoryModel(context.getString(R.string.no), R.drawable.no, R.raw.no_barking),
            CategoryModel(context.getString(R.string.pet), R.drawable.pet, R.raw.pet_barking),
            CategoryModel(context.getString(R.string.sad) , R.drawable.ad, R.raw.sad_),
            CategoryModel(context.getString(R.string.scared), R.drawable.scared, R.raw.scared_dog_barking),
            CategoryModel(context.getString(R.string.scratch), R.drawable.scratches, R.raw.scratch),
            CategoryModel(context.getString(R.string.shy), R.drawable.shyes, R.raw.shy_dog_barking),
            CategoryModel(context.getString(R.string.softangry),R.drawable.soft_soft, R.raw.soft_angry),
            CategoryModel(context.getString(R.string.softbegging),R.drawable.soft_b, R.raw.soft_begging_new),
            CategoryModel(context.getString(R.string.startle), R.drawable.str, R.raw.startle),
            CategoryModel(context.getString(R.string.superangry), R.drawable.sp, R.raw.super_angry),
            CategoryModel(context.getString(R.string.wonder), R.drawable.wn, R.raw.wonder_dog_barking),
            CategoryModel(context.getString(R.string.wow), R.drawable.w, R.raw.wow_dog_barking),
            CategoryModel(context.getString(R.string.yeah), R.drawable.yh, R.raw.yeah_barking),
            CategoryModel(context.getString(R.string.yes), R.drawable.ys, R.raw.yes_barking))

        // There are five entries; their labels are string resources, so they may be translated,
        // while animalSoundList uses plain English keys.
        fakeCallCategories = arrayListOf(
            CategoryModel(context.getString(R.string.Husky), R.drawable.hush_remo, R.raw.agree),
            CategoryModel(context.getString(R.string.HuskyStripped), R.drawable.hush_str, R.raw.exhausted_dog_barking),
            CategoryModel(context.getString(R.string.Golden_Retriever), R.drawable.gt, R.raw.love_barking),
            CategoryModel(context.getString(R.string.British_Short_hair_Cat), R.drawable.btsc, R.raw.hi_dog_barking),
            CategoryModel(context.getString(R.string.Cat), R.drawable.ct, R.raw.cry_lying_new)

        )

        languageCategories = arrayListOf(
            LanguageModel("English", R.drawable.english, "en"),
            LanguageModel("Arabic", R.drawable.arabic, "ar"),
            LanguageModel("Bengali", R.drawable.bengali, "bn"),
            LanguageModel("French", R.drawable.fr, "fr"),
            LanguageModel("German", R.drawable.gr, "de"),
            LanguageModel("Hindi", R.drawable.hindi, "hi"),
            LanguageModel("Indonesian", R.drawable.indonesia, "id"),
            LanguageModel("Italian", R.drawable.italian, "it"),
            LanguageModel("Japanese", R.drawable.japa, "ja"),
            LanguageModel("Korean", R.drawable.kor, "ko"),
            LanguageModel("Portuguese", R.drawable.portg, "pt"))

        // There are seven phrase entries, each with its own clip, but only two drawables are used
        // across them.
        manCategorySound = arrayListOf(
            CategoryModel(
                context.getString(R.string.Iamhungry),
                R.drawable.make,
                R.raw.im_hungery
            ),
            CategoryModel(
                context.getString(R.string.Iamfeelingaggressive),
                R.drawable.female,
                R.raw.im_feeling_aggressive
            ),
            CategoryModel(
                context.getString(R.string.itsplaytime),
                R.drawable.make,
                R.raw.its_play_time
            ),
            CategoryModel(
                context.getString(R.string.iamfeelingfrisky),
                R.drawable.make, R.raw.im_feeling_frisky
            ),
            CategoryModel(
                context.getString(R.string.iamfeelingweek),
                R.drawable.make,
                R.raw.im_feeling_weak
            ),
            CategoryModel(
                context.getString(R.string.iamfeelingpleasure),
                R.drawable.female,
                R.raw.im_feeling_pleasure
            ),
            CategoryModel(
                context.getString(R.string.iamafraidsomethingas),
                R.drawable.make, R.raw.im_afraid_something_as
            )
        )
    }

    /**
     * Each value is an android.resource URI built from a fixed package name and the integer
     * resource id, so it resolves only against the app installed under that package name, not the
     * Kotlin package shown above.
     */
    private fun setAnimalVoices() {
        // Plain concatenation here yields the same string as the templates used below.
        animalSoundList["HuskyStripped"] =
            "android.resource://com.dogtranslator.prank.dog.sounds.talkingdog.dogtranslate/" + R.raw.huu_striped

        animalSoundList["Husky"] =
            "android.resource://com.dogtranslator.prank.dog.sounds.talkingdog.dogtranslate/${R.raw.hu_new_stripped}"

        animalSoundList["Golden Retriever"] =
            "android.resource://com.dogtranslator.prank.dog.sounds.talkingdog.dogtranslate/${R.raw.gd_new_vid}"

        animalSoundList["Cat"] =
            "android.resource://com.dogtranslator.prank.dog.sounds.talkingdog.dogtranslate/${R.raw.cat}"

        animalSoundList["British Short Hair Cat"] =
            "android.resource://com.dogtranslator.prank.dog.sounds.talkingdog.dogtranslate/${R.raw.british_cat}"
    }


    /**
     * Returns the stored URI string, not a name; an unknown key or a different case, such as "cat"
     * instead of "Cat", gives null.
     */
    fun getAnimalNameWith(key: String): String? {
        if (animalSoundList.containsKey(key)) {
            // The containsKey check guarantees a value here, so toString returns the stored string
            // itself rather than the text "null".
            return animalSoundList[key].toString()
        }
        return null
    }
}
