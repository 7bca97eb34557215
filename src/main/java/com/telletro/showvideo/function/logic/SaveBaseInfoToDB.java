/*
 * Holds fixed lookup tables that turn a zero-based position into an Android resource ID for gift
 * icons, experience, user, talent, AG, sociaty and D_C/D_B level badges, plus two string type
 * codes. Nothing is read from or written to any store here: every table is a static final array
 * built once when the class loads. A caller picks a table, indexes it by a level or position it
 * already knows, and hands the ID to resource loading. Several tables repeat their last entry or
 * share IDs with another table, so the index range differs from table to table and must be checked
 * against each length. getInstance yields one shared object, but that object carries no state of
 * its own.
 */
package com.telletro.showvideo.function.logic;

import com.telletro.showvideo.activity.R;

/**
 * All tables are public static fields, so they can be read through the class name without
 * getInstance. The final keyword only fixes each array reference: writing into an element would
 * change that value for every reader in the process.
 */
public class SaveBaseInfoToDB {

    /**
     * Starts null and is set on the first getInstance call; nothing shown ever clears it, so the
     * same object lives for the rest of the process.
     */
    private static SaveBaseInfoToDB instance = null;
    /**
     * Creates the instance lazily on the first call and then returns that same object on every
     * later call.
     */
    public static SaveBaseInfoToDB getInstance(){
        if(instance==null){
            instance = new SaveBaseInfoToDB();
        }
        return instance;
    }

    /**
     * Gift icons in five commented groups holding 15, 10, 1, 7 and 9 entries, 42 in all, so valid
     * indexes are 0 to 41. A slot's position is its order in this list and is not computed from
     * the number inside the resource name. For example, index 15 is the first entry of group 2,
     * not an icon named for 15. Adding or removing an entry shifts every later index, so any code
     * that stores positions must change with it.
     */
    public static final int[] mGiftsDrawable = new int[]{
            // 1
            R.drawable.android_n1pt70_16x16, R.drawable.android_n2pt70_16x16, R.drawable.android_n3pt70_16x16, R.drawable.android_n4pt70_16x16, R.drawable.android_n5pt70_16x16,
            R.drawable.android_n6pt70_16x16, R.drawable.android_n7pt70_16x16, R.drawable.android_n8pt70_16x16, R.drawable.android_n9pt70_16x16, R.drawable.android_n10pt70_16x16,
            R.drawable.android_n11pt70_16x16, R.drawable.android_n12pt70_16x16, R.drawable.android_n13pt70_16x16, R.drawable.android_n15pt70_16x16, R.drawable.android_n16pt70_16x16,
            // 2
            R.drawable.android_n10001pt70_16x16, R.drawable.android_n10002pt70_16x16, R.drawable.android_n10003pt70_16x16, R.drawable.android_n10004pt70_16x16, R.drawable.android_n10005pt70_16x16,
            R.drawable.android_n10006pt70_16x16, R.drawable.android_n10007pt70_16x16, R.drawable.android_n10008pt70_16x16, R.drawable.android_n10009pt70_16x16, R.drawable.android_n10010pt70_16x16,
            // 3
            R.drawable.android_n20001pt70_16x16,
            // 4
            R.drawable.android_n30001pt70_16x16, R.drawable.android_n30002pt70_16x16, R.drawable.android_n30004pt70_16x16, R.drawable.android_n30014pt70_16x16, R.drawable.android_n30017pt70_16x16,
            R.drawable.android_n30019pt70_16x16, R.drawable.android_n30020pt70_16x16,
            // 5
            R.drawable.android_n40002pt70_16x16, R.drawable.android_n40003pt70_16x16, R.drawable.android_n40004pt70_16x16, R.drawable.android_n40005pt70_16x16, R.drawable.android_n40006pt70_16x16,
            R.drawable.android_n40020pt70_16x16,
            R.drawable.android_n50001pt70_16x16, R.drawable.android_n50002pt70_16x16,
            R.drawable.android_n80004pt70_16x16};

    /**
     * Experience badges: 100 entries, indexes 0 to 99. Index i holds experiencelevel(i+1) for i up
     * to 98, so index 0 gives experiencelevel01 and index 98 gives experiencelevel99. The last
     * slot repeats experiencelevel99, so index 99 gives the same image as index 98 instead of
     * running past the end of the array.
     */
    public static final int[] EXPERIENCELEVELIMAGE = new int[]{
            R.drawable.experiencelevel01, R.drawable.experiencelevel02, R.drawable.experiencelevel03, R.drawable.experiencelevel04, R.drawable.experiencelevel05, R.drawable.experiencelevel06, R.drawable.experiencelevel07, R.drawable.experiencelevel08, R.drawable.experiencelevel09, R.drawable.experiencelevel10,
            R.drawable.experiencelevel11, R.drawable.experiencelevel12, R.drawable.experiencelevel13, R.drawable.experiencelevel14, R.drawable.experiencelevel15, R.drawable.experiencelevel16, R.drawable.experiencelevel17, R.drawable.experiencelevel18, R.drawable.experiencelevel19, R.drawable.experiencelevel20,
            R.drawable.experiencelevel21, R.drawable.experiencelevel22, R.drawable.experiencelevel23, R.drawable.experiencelevel24, R.drawable.experiencelevel25, R.drawable.experiencelevel26, R.drawable.experiencelevel27, R.drawable.experiencelevel28, R.drawable.experiencelevel29, R.drawable.experiencelevel30,
            R.drawable.experiencelevel31, R.drawable.experiencelevel32, R.drawable.experiencelevel33, R.drawable.experiencelevel34, R.drawable.experiencelevel35, R.drawable.experiencelevel36, R.drawable.experiencelevel37, R.drawable.experiencelevel38, R.drawable.experiencelevel39, R.drawable.experiencelevel40,
            R.drawable.experiencelevel41, R.drawable.experiencelevel42, R.drawable.experiencelevel43, R.drawable.experiencelevel44, R.drawable.experiencelevel45, R.drawable.experiencelevel46, R.drawable.experiencelevel47, R.drawable.experiencelevel48, R.drawable.experiencelevel49, R.drawable.experiencelevel50,
            R.drawable.experiencelevel51, R.drawable.experiencelevel52, R.drawable.experiencelevel53, R.drawable.experiencelevel54, R.drawable.experiencelevel55, R.drawable.experiencelevel56, R.drawable.experiencelevel57, R.drawable.experiencelevel58, R.drawable.experiencelevel59, R.drawable.experiencelevel60,
            R.drawable.experiencelevel61, R.drawable.experiencelevel62, R.drawable.experiencelevel63, R.drawable.experiencelevel64, R.drawable.experiencelevel65, R.drawable.experiencelevel66, R.drawable.experiencelevel67, R.drawable.experiencelevel68, R.drawable.experiencelevel69, R.drawable.experiencelevel70,
            R.drawable.experiencelevel71, R.drawable.experiencelevel72, R.drawable.experiencelevel73, R.drawable.experiencelevel74, R.drawable.experiencelevel75, R.drawable.experiencelevel76, R.drawable.experiencelevel77, R.drawable.experiencelevel78, R.drawable.experiencelevel79, R.drawable.experiencelevel80,
            R.drawable.experiencelevel81, R.drawable.experiencelevel82, R.drawable.experiencelevel83, R.drawable.experiencelevel84, R.drawable.experiencelevel85, R.drawable.experiencelevel86, R.drawable.experiencelevel87, R.drawable.experiencelevel88, R.drawable.experiencelevel89, R.drawable.experiencelevel90,
            R.drawable.experiencelevel91, R.drawable.experiencelevel92, R.drawable.experiencelevel93, R.drawable.experiencelevel94, R.drawable.experiencelevel95, R.drawable.experiencelevel96, R.drawable.experiencelevel97, R.drawable.experiencelevel98, R.drawable.experiencelevel99, R.drawable.experiencelevel99
    };

    /**
     * Type codes kept as strings, so they must be compared with equals rather than ==.
     * TYPE_USERLEVEL is "0" and TYPE_TALENT is "1".
     */
    public static final String TYPE_USERLEVEL = "0";
    public static final String TYPE_TALENT = "1";

    /**
     * Array-resource IDs, one per talent tier, 41 entries: index 0 is the internship entry, 1 to
     * 10 hearts, 11 to 20 bluediamond, 21 to 30 purplecrown and 31 to 40 goldcrown. The tier order
     * matches the first 41 slots of mTalentLevelsDrawable, so the same index picks matching data
     * and icon up to 40. For example, index 31 is goldcrown1 in both tables. Index 41 and above
     * exist only in the drawable table and would throw ArrayIndexOutOfBoundsException here.
     */
    public static final int[] mTalentLevels = new int[]{
            R.array.internshipartists_talent, // Internship artists
            R.array.hearts1_talent, R.array.hearts2_talent, R.array.hearts3_talent, R.array.hearts4_talent, R.array.hearts5_talent,
            R.array.hearts6_talent, R.array.hearts7_talent, R.array.hearts8_talent, R.array.hearts9_talent, R.array.hearts10_talent,
            R.array.bluediamond1_talent, R.array.bluediamond2_talent, R.array.bluediamond3_talent, R.array.bluediamond4_talent, R.array.bluediamond5_talent,
            R.array.bluediamond6_talent, R.array.bluediamond7_talent, R.array.bluediamond8_talent, R.array.bluediamond9_talent, R.array.bluediamond10_talent,
            R.array.purplecrown1_talent, R.array.purplecrown2_talent, R.array.purplecrown3_talent, R.array.purplecrown4_talent, R.array.purplecrown5_talent,
            R.array.purplecrown6_talent, R.array.purplecrown7_talent, R.array.purplecrown8_talent, R.array.purplecrown9_talent, R.array.purplecrown10_talent,
            R.array.goldcrown1_talent, R.array.goldcrown2_talent, R.array.goldcrown3_talent, R.array.goldcrown4_talent, R.array.goldcrown5_talent,
            R.array.goldcrown6_talent, R.array.goldcrown7_talent, R.array.goldcrown8_talent, R.array.goldcrown9_talent, R.array.goldcrown10_talent
    };

    /**
     * User-level badges: 56 entries, indexes 0 to 55. Index n holds userlevel(n) for n from 0 to
     * 43. Indexes 44 to 55 all hold userlevel44, so every level in that range shows the same top
     * badge. For example, index 50 resolves to userlevel44, and index 56 or above would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] mUserLevelsDrawable = new int[]{
            R.drawable.userlevel00, // 0
            R.drawable.userlevel01, R.drawable.userlevel02, R.drawable.userlevel03, R.drawable.userlevel04, R.drawable.userlevel05,// 01...
            R.drawable.userlevel06, R.drawable.userlevel07, R.drawable.userlevel08, R.drawable.userlevel09, R.drawable.userlevel10, // 10
            R.drawable.userlevel11, R.drawable.userlevel12, R.drawable.userlevel13, R.drawable.userlevel14, R.drawable.userlevel15,
            R.drawable.userlevel16, R.drawable.userlevel17, R.drawable.userlevel18, R.drawable.userlevel19, R.drawable.userlevel20,
            R.drawable.userlevel21, R.drawable.userlevel22, R.drawable.userlevel23, R.drawable.userlevel24, R.drawable.userlevel25,
            R.drawable.userlevel26, R.drawable.userlevel27, R.drawable.userlevel28, R.drawable.userlevel29, R.drawable.userlevel30,
            R.drawable.userlevel31, R.drawable.userlevel32, R.drawable.userlevel33, R.drawable.userlevel34, R.drawable.userlevel35,
            R.drawable.userlevel36, R.drawable.userlevel37, R.drawable.userlevel38, R.drawable.userlevel39, R.drawable.userlevel40,
            R.drawable.userlevel41, R.drawable.userlevel42, R.drawable.userlevel43,
            R.drawable.userlevel44,R.drawable.userlevel44,R.drawable.userlevel44, R.drawable.userlevel44,R.drawable.userlevel44,R.drawable.userlevel44, R.drawable.userlevel44,R.drawable.userlevel44, R.drawable.userlevel44,R.drawable.userlevel44, R.drawable.userlevel44,R.drawable.userlevel44
    };

    /**
     * Talent badges: 81 entries, indexes 0 to 80. Index 0 is the practice badge, 1 to 10 hearts01
     * to 10, 11 to 20 bluediamond01 to 10, 21 to 30 purplecrown01 to 10, and 31 to 80 goldcrown01
     * to 50. For example, index 45 gives talent_goldcrown15. The goldcrown run is five times
     * longer than in mTalentLevels, which stops at index 40.
     */
    public static final int[] mTalentLevelsDrawable = new int[]{
            R.drawable.talent_practice,//Internship
            R.drawable.talent_hearts01,R.drawable.talent_hearts02,R.drawable.talent_hearts03,R.drawable.talent_hearts04,R.drawable.talent_hearts05,
            R.drawable.talent_hearts06,R.drawable.talent_hearts07,R.drawable.talent_hearts08,R.drawable.talent_hearts09,R.drawable.talent_hearts10,
            R.drawable.talent_bluediamond01,R.drawable.talent_bluediamond02,R.drawable.talent_bluediamond03,R.drawable.talent_bluediamond04,R.drawable.talent_bluediamond05,
            R.drawable.talent_bluediamond06,R.drawable.talent_bluediamond07,R.drawable.talent_bluediamond08,R.drawable.talent_bluediamond09,R.drawable.talent_bluediamond10,
            R.drawable.talent_purplecrown01,R.drawable.talent_purplecrown02,R.drawable.talent_purplecrown03,R.drawable.talent_purplecrown04,R.drawable.talent_purplecrown05,
            R.drawable.talent_purplecrown06,R.drawable.talent_purplecrown07,R.drawable.talent_purplecrown08,R.drawable.talent_purplecrown09,R.drawable.talent_purplecrown10,
            R.drawable.talent_goldcrown01,R.drawable.talent_goldcrown02,R.drawable.talent_goldcrown03,R.drawable.talent_goldcrown04,R.drawable.talent_goldcrown05,
            R.drawable.talent_goldcrown06,R.drawable.talent_goldcrown07,R.drawable.talent_goldcrown08,R.drawable.talent_goldcrown09,R.drawable.talent_goldcrown10,
            R.drawable.talent_goldcrown11,R.drawable.talent_goldcrown12,R.drawable.talent_goldcrown13,R.drawable.talent_goldcrown14,R.drawable.talent_goldcrown15,
            R.drawable.talent_goldcrown16,R.drawable.talent_goldcrown17,R.drawable.talent_goldcrown18,R.drawable.talent_goldcrown19,R.drawable.talent_goldcrown20,
            R.drawable.talent_goldcrown21,R.drawable.talent_goldcrown22,R.drawable.talent_goldcrown23,R.drawable.talent_goldcrown24,R.drawable.talent_goldcrown25,
            R.drawable.talent_goldcrown26,R.drawable.talent_goldcrown27,R.drawable.talent_goldcrown28,R.drawable.talent_goldcrown29,R.drawable.talent_goldcrown30,
            R.drawable.talent_goldcrown31,R.drawable.talent_goldcrown32,R.drawable.talent_goldcrown33,R.drawable.talent_goldcrown34,R.drawable.talent_goldcrown35,
            R.drawable.talent_goldcrown36,R.drawable.talent_goldcrown37,R.drawable.talent_goldcrown38,R.drawable.talent_goldcrown39,R.drawable.talent_goldcrown40,
            R.drawable.talent_goldcrown41,R.drawable.talent_goldcrown42,R.drawable.talent_goldcrown43,R.drawable.talent_goldcrown44,R.drawable.talent_goldcrown45,
            R.drawable.talent_goldcrown46,R.drawable.talent_goldcrown47,R.drawable.talent_goldcrown48,R.drawable.talent_goldcrown49,R.drawable.talent_goldcrown50
    };

    /**
     * AG level badges: 8 entries, where index i holds ag_ag_level(i+1), so valid indexes are 0 to
     * 7. Each slot has a matching colour at the same index in mAGLevelsColorsDrawable.
     */
    public static final int[] mAGLevelsDrawable = new int[]{
            R.drawable.ag_ag_level01,R.drawable.ag_ag_level02,
            R.drawable.ag_ag_level03,R.drawable.ag_ag_level04,
            R.drawable.ag_ag_level05,R.drawable.ag_ag_level06,
            R.drawable.ag_ag_level07,R.drawable.ag_ag_level08
    };

    /**
     * AG personal-value badges: 10 entries, where index i holds ag_person_level(i+1), valid 0 to
     * 9. mSociatyValueLevelDrawable holds the same IDs in the same order.
     */
    public static final int[] mAGVALUELEVELDrawable = new int[]{
            R.drawable.ag_person_level01, R.drawable.ag_person_level02,
            R.drawable.ag_person_level03, R.drawable.ag_person_level04,
            R.drawable.ag_person_level05, R.drawable.ag_person_level06,
            R.drawable.ag_person_level07, R.drawable.ag_person_level08,
            R.drawable.ag_person_level09,R.drawable.ag_person_level10
    };

    /**
     * These are colour resource IDs, not drawables, despite the field name, so they must be
     * resolved through colour lookup, not drawable loading. There are 8 entries in adjacent pairs,
     * so each colour covers two AG levels and lines up by index with mAGLevelsDrawable. For
     * example, indexes 4 and 5 both give ag_level_5_to_6.
     */
    public static final int[] mAGLevelsColorsDrawable = new int[]{
            R.color.ag_level_1_to_2, R.color.ag_level_1_to_2,
            R.color.ag_level_3_to_4, R.color.ag_level_3_to_4,
            R.color.ag_level_5_to_6, R.color.ag_level_5_to_6,
            R.color.ag_level_7_to_8, R.color.ag_level_7_to_8
    };

    /**
     * Sociaty level badges: 8 entries, where index i holds sociaty_level(i+1), valid 0 to 7.
     */
    public static final int[] mSociatyLevelsDrawable = new int[]{
            R.drawable.sociaty_level01,R.drawable.sociaty_level02,
            R.drawable.sociaty_level03,R.drawable.sociaty_level04,
            R.drawable.sociaty_level05,R.drawable.sociaty_level06,
            R.drawable.sociaty_level07,R.drawable.sociaty_level08
    };

    /**
     * Same ten ag_person_level IDs in the same order as mAGVALUELEVELDrawable, but held in a
     * separate array object. Changing an element in one table does not change the other, so both
     * must be edited together to stay in step.
     */
    public static final int[] mSociatyValueLevelDrawable=new int[]{
            R.drawable.ag_person_level01,R.drawable.ag_person_level02,
            R.drawable.ag_person_level03,R.drawable.ag_person_level04,
            R.drawable.ag_person_level05,R.drawable.ag_person_level06,
            R.drawable.ag_person_level07,R.drawable.ag_person_level08,
            R.drawable.ag_person_level09,R.drawable.ag_person_level10
    };

    /**
     * D_C level badges: 99 entries, where index i holds dclevel_(i+1), so index 0 gives dclevel_1
     * and index 98 gives dclevel_99. Index 99 is out of range, unlike EXPERIENCELEVELIMAGE, which
     * pads a hundredth slot.
     */
    public static final int[] D_ClevelDrawable=new int[]{
            R.drawable.dclevel_1,R.drawable.dclevel_2,
            R.drawable.dclevel_3,R.drawable.dclevel_4,
            R.drawable.dclevel_5,R.drawable.dclevel_6,
            R.drawable.dclevel_7,R.drawable.dclevel_8,
            R.drawable.dclevel_9,R.drawable.dclevel_10,
            R.drawable.dclevel_11,R.drawable.dclevel_12,
            R.drawable.dclevel_13,R.drawable.dclevel_14,
            R.drawable.dclevel_15,R.drawable.dclevel_16,
            R.drawable.dclevel_17,R.drawable.dclevel_18,
            R.drawable.dclevel_19,R.drawable.dclevel_20,
            R.drawable.dclevel_21,R.drawable.dclevel_22,
            R.drawable.dclevel_23,R.drawable.dclevel_24,
            R.drawable.dclevel_25,R.drawable.dclevel_26,
            R.drawable.dclevel_27,R.drawable.dclevel_28,
            R.drawable.dclevel_29,R.drawable.dclevel_30,
            R.drawable.dclevel_31,R.drawable.dclevel_32,
            R.drawable.dclevel_33,R.drawable.dclevel_34,
            R.drawable.dclevel_35,R.drawable.dclevel_36,
            R.drawable.dclevel_37,R.drawable.dclevel_38,
            R.drawable.dclevel_39,R.drawable.dclevel_40,
            R.drawable.dclevel_41,R.drawable.dclevel_42,
            R.drawable.dclevel_43,R.drawable.dclevel_44,
            R.drawable.dclevel_45,R.drawable.dclevel_46,
            R.drawable.dclevel_47,R.drawable.dclevel_48,
            R.drawable.dclevel_49,R.drawable.dclevel_50,
            R.drawable.dclevel_51,R.drawable.dclevel_52,
            R.drawable.dclevel_53,R.drawable.dclevel_54,
            R.drawable.dclevel_55,R.drawable.dclevel_56,
            R.drawable.dclevel_57,R.drawable.dclevel_58,
            R.drawable.dclevel_59,R.drawable.dclevel_60,
            R.drawable.dclevel_61,R.drawable.dclevel_62,
            R.drawable.dclevel_63,R.drawable.dclevel_64,
            R.drawable.dclevel_65,R.drawable.dclevel_66,
            R.drawable.dclevel_67,R.drawable.dclevel_68,
            R.drawable.dclevel_69,R.drawable.dclevel_70,
            R.drawable.dclevel_71,R.drawable.dclevel_72,
            R.drawable.dclevel_73,R.drawable.dclevel_74,
            R.drawable.dclevel_75,R.drawable.dclevel_76,
            R.drawable.dclevel_77,R.drawable.dclevel_78,
            R.drawable.dclevel_79,R.drawable.dclevel_80,
            R.drawable.dclevel_81,R.drawable.dclevel_82,
            R.drawable.dclevel_83,R.drawable.dclevel_84,
            R.drawable.dclevel_85,R.drawable.dclevel_86,
            R.drawable.dclevel_87,R.drawable.dclevel_88,
            R.drawable.dclevel_89,R.drawable.dclevel_90,
            R.drawable.dclevel_91,R.drawable.dclevel_92,
            R.drawable.dclevel_93,R.drawable.dclevel_94,
            R.drawable.dclevel_95,R.drawable.dclevel_96,
            R.drawable.dclevel_97,R.drawable.dclevel_98,
            R.drawable.dclevel_99
    };

    /**
     * D_B level badges, laid out the same way as D_ClevelDrawable: 99 entries, where index i holds
     * dblevel_(i+1), so valid indexes are 0 to 98 and index 99 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] D_BlevelDrawable= new int[]{
            R.drawable.dblevel_1,R.drawable.dblevel_2,
            R.drawable.dblevel_3,R.drawable.dblevel_4,
            R.drawable.dblevel_5,R.drawable.dblevel_6,
            R.drawable.dblevel_7,R.drawable.dblevel_8,
            R.drawable.dblevel_9,R.drawable.dblevel_10,
            R.drawable.dblevel_11,R.drawable.dblevel_12,
            R.drawable.dblevel_13,R.drawable.dblevel_14,
            R.drawable.dblevel_15,R.drawable.dblevel_16,
            R.drawable.dblevel_17,R.drawable.dblevel_18,
            R.drawable.dblevel_19,R.drawable.dblevel_20,
            R.drawable.dblevel_21,R.drawable.dblevel_22,
            R.drawable.dblevel_23,R.drawable.dblevel_24,
            R.drawable.dblevel_25,R.drawable.dblevel_26,
            R.drawable.dblevel_27,R.drawable.dblevel_28,
            R.drawable.dblevel_29,R.drawable.dblevel_30,
            R.drawable.dblevel_31,R.drawable.dblevel_32,
            R.drawable.dblevel_33,R.drawable.dblevel_34,
            R.drawable.dblevel_35,R.drawable.dblevel_36,
            R.drawable.dblevel_37,R.drawable.dblevel_38,
            R.drawable.dblevel_39,R.drawable.dblevel_40,
            R.drawable.dblevel_41,R.drawable.dblevel_42,
            R.drawable.dblevel_43,R.drawable.dblevel_44,
            R.drawable.dblevel_45,R.drawable.dblevel_46,
            R.drawable.dblevel_47,R.drawable.dblevel_48,
            R.drawable.dblevel_49,R.drawable.dblevel_50,
            R.drawable.dblevel_51,R.drawable.dblevel_52,
            R.drawable.dblevel_53,R.drawable.dblevel_54,
            R.drawable.dblevel_55,R.drawable.dblevel_56,
            R.drawable.dblevel_57,R.drawable.dblevel_58,
            R.drawable.dblevel_59,R.drawable.dblevel_60,
            R.drawable.dblevel_61,R.drawable.dblevel_62,
            R.drawable.dblevel_63,R.drawable.dblevel_64,
            R.drawable.dblevel_65,R.drawable.dblevel_66,
            R.drawable.dblevel_67,R.drawable.dblevel_68,
            R.drawable.dblevel_69,R.drawable.dblevel_70,
            R.drawable.dblevel_71,R.drawable.dblevel_72,
            R.drawable.dblevel_73,R.drawable.dblevel_74,
            R.drawable.dblevel_75,R.drawable.dblevel_76,
            R.drawable.dblevel_77,R.drawable.dblevel_78,
            R.drawable.dblevel_79,R.drawable.dblevel_80,
            R.drawable.dblevel_81,R.drawable.dblevel_82,
            R.drawable.dblevel_83,R.drawable.dblevel_84,
            R.drawable.dblevel_85,R.drawable.dblevel_86,
            R.drawable.dblevel_87,R.drawable.dblevel_88,
            R.drawable.dblevel_89,R.drawable.dblevel_90,
            R.drawable.dblevel_91,R.drawable.dblevel_92,
            R.drawable.dblevel_93,R.drawable.dblevel_94,
            R.drawable.dblevel_95,R.drawable.dblevel_96,
            R.drawable.dblevel_97,R.drawable.dblevel_98,
            R.drawable.dblevel_99
    };
}
