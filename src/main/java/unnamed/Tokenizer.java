package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

/** Splits strings into word tokens and hashes tokens. */
@Internal
@ParametersAreNonnullByDefault
public final class Tokenizer {
  /**
   * Calculate hash of a string
   * @param string String to be hashed
   * @return Hash
   */
  public static int hashString(String string) {
    // UTF-8 bytes keep the hash independent of the platform's default charset.
    byte[] bytes = null;
    try {
      bytes = string.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      bytes = string.getBytes();
    }

    // The seed is always 0, so equal strings always hash alike.
    return BytesHash.hash(bytes, 0, bytes.length, 0);
  }

  /**
   * Splits a string into tokens. Runs of letters, digits and marks form one token,
   * each CJK character is a token of its own, and all other characters separate tokens.
   * @param val String to be tokenized
   * @param apostropheWords Whether an apostrophe counts as part of a word
   * @return Array of tokens, or null if val is null
   */
  public static String[] tokenize(String val, boolean apostropheWords) {
    // Null gives null; an empty string gives an empty array.
    if (val == null) {
      return null;
    }
    ArrayList<String> output = new ArrayList<String>();
    char chars[] = val.toCharArray();
    int start = 0;
    boolean tokenStart = false;
    int strLen = val.length();
    int i;
    for (i = 0; i < strLen;) {
      // Code points are read whole, so a surrogate pair is never split across tokens.
      int codePoint = Character.codePointAt(chars, i);
      int codePointCharCount = Character.charCount(codePoint);
      // Only letters are checked against the CJK blocks; digits and marks never count as CJK.
      boolean isLetter = Character.isLetter(codePoint);
      boolean inCjkBlock = false;
      if (isLetter) {
        Character.UnicodeBlock uc = Character.UnicodeBlock.of(codePoint);
        if (uc == Character.UnicodeBlock.BOPOMOFO ||
            uc == Character.UnicodeBlock.BOPOMOFO_EXTENDED ||
            uc == Character.UnicodeBlock.CJK_COMPATIBILITY ||
            uc == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
            uc == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT ||
            uc == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
            uc == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
            uc == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
            uc == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS ||
            uc == Character.UnicodeBlock.HANGUL_JAMO ||
            uc == Character.UnicodeBlock.HANGUL_SYLLABLES ||
            uc == Character.UnicodeBlock.HIRAGANA ||
            uc == Character.UnicodeBlock.KATAKANA ||
            uc == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) {
          inCjkBlock = true;
        }
      }
      // Halfwidth katakana and halfwidth hangul letters
      boolean halfwidthLetter = isLetter && ((codePoint >= 65382 && codePoint <= 65437) || (codePoint >= 65441 && codePoint <= 65500));
      boolean isCJK = inCjkBlock || halfwidthLetter;
      if (!isCJK) {
        if (Character.isLetterOrDigit(codePoint) || (Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) || (Character.getType(codePoint) == Character.NON_SPACING_MARK)) {
          // A token starts at the first letter, digit or mark after a separator.
          if (!tokenStart) {
            start = i;
          }
          tokenStart = true;
        } else {
          boolean skipWrite = false;
          // With apostropheWords an apostrophe starts or extends a word, so "don't" stays one
          // token.
          if (apostropheWords && (Character.charCount(codePoint) == 1) && (Character.toChars(codePoint)[0] == '\'')) {
            if (!tokenStart) {
              start = i;
            }
            tokenStart = true;
          } else {
            // A separator closes the open token; a run of separators adds nothing.
            if (tokenStart) {
              output.add(new String(chars, start, i - start));
            } else {
              skipWrite = true;
            }
            tokenStart = false;
          }
          if (skipWrite) {
            i += codePointCharCount;
            continue;
          }
        }
      } else {
        // A CJK character closes any open token and is a token of its own: "ab中c" gives "ab", "中",
        // "c".
        if (tokenStart) {
          output.add(new String(chars, start, i - start));
        }
        output.add(new String(chars, i, codePointCharCount));
        tokenStart = false;
      }
      i += codePointCharCount;
    }
    // Emits a token that runs to the end of the string.
    if (tokenStart) {
      output.add(new String(chars, start, i - start));
    }
    return output.toArray(new String[output.size()]);
  }

}
