// Stand-in for Firebase ML's FirebaseLanguageIdentification: a small identifier of its own for the languages the
// app offers. The dominant script decides non-Latin text (letters tell apart Cyrillic languages, kana Japanese,
// Persian letters Persian); Latin-script text is scored by function words (2 each) and letters special to a
// language (1 each). Answers a BCP 47 code, or "und" when nothing scores or two languages tie.
package com.google.firebase.ml.naturallanguage.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.internal.TesseractOcr;

import java.lang.Character.UnicodeScript;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FirebaseLanguageIdentification {

    static final String UNDETERMINED = "und";

    /** Per language: function words, then after '|' letters found in few other languages. */
    private static final String[][] LATIN = {
            {"en", "the and of to in is that it for with you this are was not be have on|"},
            {"de", "der die das und ist nicht ein eine ich sie zu mit auf für von den dem sich auch|äöüß"},
            {"fr", "le la les et est une des du que qui pas pour dans sur au avec je vous il ce|àâæçèéêëîïôœùûÿ"},
            {"it", "il lo gli e è di che non per una un del della sono con mi ti si anche|àèéìíîòóù"},
            {"es", "el la los las y es de que no en un una por con para del se al lo|áéíñóú¿¡"},
            {"pt", "o os as e é de que não em um uma do da para com por se ao no na|áâãàçéêíóôõú"},
            {"nl", "de het een en is van dat niet ik je op te zijn met voor er maar ook|ĳ"},
            {"pl", "i w nie na się z że jest to do jak ale co tak od po jestem|ąćęłńóśźż"},
            {"cs", "a je se na že to v s jsem ale jak do pro od by co tak není|áčďéěíňóřšťúůýž"},
            {"sk", "a je sa na že to v s som ale ako do pre od by čo tak nie|áäčďéíĺľňóôŕšťúýž"},
            {"sl", "in je se na da to v s so ki za ne pa bi sem tudi|čšž"},
            {"hr", "i je se na da to u s su koji za ne ali što sam bio iz|čćđšž"},
            {"sr", "i je se na da to u s su koji za ne ali šta sam bio iz ovo|čćđšž"},
            {"da", "og i at det er en til på af ikke med jeg den de som har|æøå"},
            {"no", "og i det er en til på av ikke med jeg den de som har ikkje|æøå"},
            {"sv", "och i att det är en som på av inte med jag den de för har|åäö"},
            {"fi", "ja on ei se että oli olen mutta kun hän mitä minä tämä myös|äö"},
            {"et", "ja on ei see et oli ma sa kui aga mis ka ta või|äöõüšž"},
            {"lv", "un ir ar uz ka no par es tu bet kas vai ne tas|āčēģīķļņšūž"},
            {"lt", "ir yra kad su į iš tai bet ne aš tu kas ar o|ąčęėįšųūž"},
            {"hu", "a az és hogy nem egy is van de meg ez azt csak|áéíóöőúüű"},
            {"ro", "și în de la nu este cu un o pe că să ce sunt|ăâîșțşţ"},
            {"tr", "ve bir bu da de ne için ile değil ben sen mi çok gibi|çğıöşü"},
            {"id", "dan yang di itu ini tidak dengan ke untuk dari saya ada akan|"},
            {"vi", "và của là có không một những được cho với tôi này|ăâđêôơưạảấầẩẫậắằẳẵặẹẻẽếềểễệỉịọỏốồổỗộớờởỡợụủứừửữựỳỵỷỹ"},
            {"ca", "el la els les i és de que no en un una per amb del al|àçèéíïòóúü·"},
            {"is", "og að er í á ekki það sem ég við en um|áðéíóúýþæö"},
            {"ht", "mwen ou li nou yo pa ak nan se ki sa pou|èò"},
            {"la", "et est in non ad cum sed ut quod qui quae esse|"},
    };
    private static final Map<String, Set<String>> WORDS = new HashMap<>();

    static {
        for (String[] language : LATIN) {
            WORDS.put(language[0], new HashSet<>(Arrays.asList(language[1].split("\\|")[0].split(" "))));
        }
    }

    /**
     * This stub runs the rule-based identify below on TesseractOcr.EXECUTOR, unlike the real
     * class, which runs an on-device model and answers "und" only when confidence falls under its
     * threshold.
     */
    public Task<String> identifyLanguage(String text) {
        return Tasks.call(TesseractOcr.EXECUTOR, () -> identify(text));
    }

    static String identify(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        Map<UnicodeScript, Integer> scripts = new EnumMap<>(UnicodeScript.class);
        lower.codePoints().filter(Character::isLetter)
                .forEach(c -> scripts.merge(UnicodeScript.of(c), 1, Integer::sum));
        if (scripts.isEmpty()) return UNDETERMINED;
        UnicodeScript script = scripts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        // Han-dominant text counts as Japanese once any hiragana appears, so kanji mixed with kana
        // gives "ja" and Han alone gives "zh".
        if (script == UnicodeScript.HAN && scripts.containsKey(UnicodeScript.HIRAGANA)
                || script == UnicodeScript.HIRAGANA || script == UnicodeScript.KATAKANA) return "ja";
        switch (script) {
            case HAN: return "zh";
            case HANGUL: return "ko";
            case GREEK: return "el";
            case HEBREW: return "he";
            case THAI: return "th";
            case ARABIC: return lower.matches("(?s).*[پچژگ].*") ? "fa" : "ar";
            case CYRILLIC:
                if (lower.matches("(?s).*[іїєґ].*")) return "uk";
                if (lower.matches("(?s).*[ђћџљњј].*")) return "sr";
                if (lower.matches("(?s).*[ыэё].*")) return "ru";
                return lower.matches("(?s).*ъ.*") ? "bg" : "ru";
            case LATIN: break;
            default: return UNDETERMINED;
        }
        String best = UNDETERMINED;
        int bestScore = 0, secondScore = 0;
        String[] tokens = lower.split("[^\\p{L}]+");
        for (String[] language : LATIN) {
            int score = 0;
            for (String token : tokens) {
                if (WORDS.get(language[0]).contains(token)) score += 2;
            }
            String letters = language[1].substring(language[1].indexOf('|') + 1);
            for (int i = 0; i < lower.length(); i++) {
                if (letters.indexOf(lower.charAt(i)) >= 0) score++;
            }
            if (score > bestScore) {
                secondScore = bestScore;
                bestScore = score;
                best = language[0];
            } else if (score > secondScore) {
                secondScore = score;
            }
        }
        // A tie for the top score gives "und". The lone word "de" scores 2 for es, which becomes
        // best. It then scores 2 for pt, which raises secondScore to 2, so bestScore is not above
        // it.
        return bestScore > secondScore ? best : UNDETERMINED;
    }
}
