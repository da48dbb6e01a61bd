package com.belrivia.model.bean;

import java.util.List;

/**
 * The answer of the text-recognition (OCR) service: the recognised text blocks, or error_msg.
 */
public class WordsBean {
    private String error_msg;
    private Result result;

    public String getError_msg() {
        return error_msg;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<WordsBlock> words_block_list;

        public List<WordsBlock> getWords_block_list() {
            return words_block_list;
        }
    }

    public static class WordsBlock {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
