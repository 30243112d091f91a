package com.example.android.learnhindivocabulary;

/**
 * One row of a word list: the English word, its transliteration, its Devanagari text, the clip
 * that speaks it and, for some lists, a picture.
 */
public class WordItem {

    /**
     * Resource IDs are never -1, so this marks a word with no picture; the four-argument
     * constructor leaves it.
     */
    private static final int NO_IMAGE_PROVIDED = -1;

    private int imageResourceId = NO_IMAGE_PROVIDED;
    private String englishWord;
    private String hindiWord;
    private String hindiScript;
    private int audioResourceId;

    public WordItem(String englishWord, String hindiWord, String hindiScript, int audioResourceId) {
        this.englishWord = englishWord;
        this.hindiWord = hindiWord;
        this.hindiScript = hindiScript;
        this.audioResourceId = audioResourceId;
    }

    public WordItem(int imageResourceId, String englishWord, String hindiWord, String hindiScript,
                    int audioResourceId) {
        // Delegate first, then set the picture, since the delegated constructor leaves the field
        // at its -1 default.
        this(englishWord, hindiWord, hindiScript, audioResourceId);
        this.imageResourceId = imageResourceId;
    }

    public String getEnglishWord() { return englishWord; }

    /** The transliteration in Latin letters. */
    public String getHindiWord() { return hindiWord; }

    /** The word in Devanagari. */
    public String getHindiScript() { return hindiScript; }

    public int getImageResourceId() { return imageResourceId; }

    public boolean hasImage() { return imageResourceId != NO_IMAGE_PROVIDED; }

    public int getAudioResourceId() { return audioResourceId; }
}
