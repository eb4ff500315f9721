package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The letter sums CipherPuzzle deals ("word+word=word", four-letter words adding up to a five-letter one), by
 * difficulty: each has exactly one answer (distinct digits, no word starting with 0; checked by a full search when
 * the lists were made). The first group uses at most 7 different letters, the second 8, the third 9: more letters,
 * more to work out.
 */
public final class WordAnalogies {
    public static final List firstAnalogyGroup = Collections.unmodifiableList(Arrays.asList(
            "afar+aria=niece", "been+area=share", "bolt+halt=baton", "boot+boss=sheen", "bulb+duel=venue",
            "cake+fake=frock", "calf+flat=label", "cent+mama=motto", "chew+echo=clown", "chic+chat=itchy",
            "chin+thin=inert", "cold+lord=vocal", "coma+fool=chaff", "cull+bolt=booth", "dawn+wild=villa",
            "deal+heal=hoard", "dial+feel=blade", "dive+eave=cocoa", "dodo+alto=dwell", "dodo+dope=video",
            "dunk+junk=undue", "etch+meal=cache", "fail+fist=aisle", "feel+reel=rinse", "fist+fire=stuff",
            "fore+free=orbit", "fuss+raft=ratty", "gain+pain=gland", "glen+keel=range", "gull+rout=motor",
            "hike+this=reset", "iris+poor=skirt", "knee+span=stank", "lain+ally=going", "lane+harp=panel",
            "leaf+slam=camel", "loaf+papa=mamma", "loss+shoe=label", "mama+halt=mirth", "mass+ease=kayak"));

    public static final List secondAnalogyGroup = Collections.unmodifiableList(Arrays.asList(
            "beef+book=feint", "beet+sire=broil", "boss+logo=brisk", "boss+prop=genre", "bowl+wood=melon",
            "calm+peal=blimp", "cask+hash=clear", "chew+plea=pleat", "chip+hoop=sassy", "coal+avid=cello",
            "crab+hour=hoard", "crew+bear=canoe", "crop+papa=clove", "cull+lent=union", "curl+clan=tatty",
            "deep+heel=gland", "dill+test=order", "fare+rasp=level", "flue+turf=flint", "gene+anew=dogma",
            "glad+dole=onion", "gong+lion=gavel", "here+pair=hazel", "hind+poll=ninth", "hood+dole=mummy",
            "hoof+tart=terse", "jazz+bust=baste", "laid+slug=siege", "lark+bale=jewel", "less+fish=leery",
            "less+male=elbow", "loam+seal=weave", "loom+deem=agile", "loom+meal=sadly", "loom+yell=fizzy",
            "loot+weep=peril", "mama+nape=known", "mast+husk=musty", "meat+mast=nerve", "memo+peal=slyly"));

    public static final List thirdAnalogyGroup = Collections.unmodifiableList(Arrays.asList(
            "avid+idly=aorta", "best+saga=blurb", "bulb+heed=bossy", "etch+cost=belly", "lard+cell=covet",
            "lend+cull=cagey", "myth+thus=mania", "omit+soap=salty", "peel+hump=pizza", "sari+loll=speak",
            "slew+eave=scold", "slop+wall=scene", "suck+mess=union", "tick+deed=dummy"));

    private WordAnalogies() {
    }
}
