/*
 * Holds one recognition message, which SpeechTranscriber parses with fastjson from the engine's
 * JSON text into a header and a payload. JSON keys map to fields by name through the getters and
 * setters, so underscored names such as begin_time must match the keys exactly. Of the parsed
 * data, SpeechTranscriber and AliYuYin2SrtUtils read only the payload's index, begin_time, time
 * and result, which become one SRT cue, with result also forwarded as recognised text. Missing
 * numeric keys stay 0, and missing strings and objects stay null.
 */
package com.valvolia.boya.subtitle.srt;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are all the nested beans, so a parsed message can be written out or passed on
 * whole.
 */
public class YuYinBean implements Serializable {
    /**
     * header : {"namespace":"SpeechTranscriber","name":"SentenceBegin","status":20000000,"message_id":"9db15a64e5df4469ba8ca85e324e97ac","task_id":"2d26b2b8aa1146f09c9a25b269be5239","status_text":"GATEWAY|SUCCESS|Success."}
     * payload : {"index":1,"time":1090,"result":"开始语音识别","confidence":1,"words":[{"text":"","startTime":0,"endTime":0}],"status":0,"gender":"","gender_score":0,"begin_time":0,"stash_result":{"sentenceId":0,"beginTime":0,"text":"","currentTime":0,"words":[]},"audio_extra_info":"","sentence_id":""}
     */

    private HeaderBean header;
    /**
     * Null when the JSON has no payload object; SpeechTranscriber dereferences it without a check.
     */
    private PayloadBean payload;

    public HeaderBean getHeader() {
        return header;
    }

    /**
     * Returns the payload object itself, so changes made through its setters affect this bean.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Message metadata; nothing in SpeechTranscriber or AliYuYin2SrtUtils reads these fields.
     */
    public static class HeaderBean implements Serializable {
        /**
         * namespace : SpeechTranscriber
         * name : SentenceBegin
         * status : 20000000
         * message_id : 9db15a64e5df4469ba8ca85e324e97ac
         * task_id : 2d26b2b8aa1146f09c9a25b269be5239
         * status_text : GATEWAY|SUCCESS|Success.
         */

        private String namespace;
        /**
         * Message kind, as in the example SentenceBegin; SpeechTranscriber chooses its branch by
         * the engine event, not by this field.
         */
        private String name;
        private int status;
        private String message_id;
        private String task_id;
        private String status_text;

        public String getNamespace() {
            return namespace;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }

    /**
     * Per-sentence result; index, begin_time and time feed the SRT cue, and result supplies its
     * text.
     */
    public static class PayloadBean implements Serializable {
        /**
         * index : 1
         * time : 1090
         * result : 开始语音识别
         * confidence : 1
         * words : [{"text":"","startTime":0,"endTime":0}]
         * status : 0
         * gender :
         * gender_score : 0
         * begin_time : 0
         * stash_result : {"sentenceId":0,"beginTime":0,"text":"","currentTime":0,"words":[]}
         * audio_extra_info :
         * sentence_id :
         */

        private int index;
        /**
         * Used as the cue's end and read as milliseconds by the SRT converter, so 1090 prints as
         * 00:00:01,090.
         */
        private int time;
        /**
         * Recognised text; for a sentence start SpeechTranscriber reports an empty string to its
         * callback instead, but the cue still uses this value.
         */
        private String result;
        /**
         * Decimal confidence; the example shows 1, which fastjson reads into this double as 1.0.
         */
        private double confidence;
        private int status;
        private String gender;
        private int gender_score;
        /**
         * Start of the cue on the same millisecond scale as time; it is an int, converted to a
         * string and back to a long before formatting.
         */
        private int begin_time;
        /**
         * Nested object holding interim text with its own sentenceId and timing; it plays no part
         * in SRT output.
         */
        private StashResultBean stash_result;
        private String audio_extra_info;
        private String sentence_id;
        /**
         * Per-word timings; each element is a WordsBean with text, startTime and endTime.
         */
        private List<WordsBean> words;

        public int getIndex() {
            return index;
        }

        public int getTime() {
            return time;
        }

        public String getResult() {
            return result;
        }

        public double getConfidence() {
            return confidence;
        }

        public int getStatus() {
            return status;
        }

        public String getGender() {
            return gender;
        }

        public int getGender_score() {
            return gender_score;
        }

        public int getBegin_time() {
            return begin_time;
        }

        public StashResultBean getStash_result() {
            return stash_result;
        }

        public String getAudio_extra_info() {
            return audio_extra_info;
        }

        public String getSentence_id() {
            return sentence_id;
        }

        public List<WordsBean> getWords() {
            return words;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGender_score(int gender_score) {
            this.gender_score = gender_score;
        }

        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public void setStash_result(StashResultBean stash_result) {
            this.stash_result = stash_result;
        }

        public void setAudio_extra_info(String audio_extra_info) {
            this.audio_extra_info = audio_extra_info;
        }

        public void setSentence_id(String sentence_id) {
            this.sentence_id = sentence_id;
        }

        public void setWords(List<WordsBean> words) {
            this.words = words;
        }

        @Override
        public String toString() {
            // Includes every field; stash_result and each word print in Object's default
            // class-and-hash form, since neither nested class overrides toString.
            return "PayloadBean{" +
                    "index=" + index +
                    ", time=" + time +
                    ", result='" + result + '\'' +
                    ", confidence=" + confidence +
                    ", status=" + status +
                    ", gender='" + gender + '\'' +
                    ", begin_time=" + begin_time +
                    ", stash_result=" + stash_result +
                    ", audio_extra_info='" + audio_extra_info + '\'' +
                    ", sentence_id='" + sentence_id + '\'' +
                    ", gender_score=" + gender_score +
                    ", words=" + words +
                    '}';
        }

        /**
         * Mirrors the stash_result object; words is left as an untyped List.
         */
        public static class StashResultBean implements Serializable {
            /**
             * sentenceId : 0
             * beginTime : 0
             * text :
             * currentTime : 0
             * words : []
             */

            private int sentenceId;
            private int beginTime;
            private String text;
            private int currentTime;
            /**
             * The element type is unspecified, so callers must cast each element themselves.
             */
            private List<?> words;

            public int getSentenceId() {
                return sentenceId;
            }

            public int getBeginTime() {
                return beginTime;
            }

            public String getText() {
                return text;
            }

            public int getCurrentTime() {
                return currentTime;
            }

            public List<?> getWords() {
                return words;
            }

            public void setSentenceId(int sentenceId) {
                this.sentenceId = sentenceId;
            }

            public void setBeginTime(int beginTime) {
                this.beginTime = beginTime;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setCurrentTime(int currentTime) {
                this.currentTime = currentTime;
            }

            public void setWords(List<?> words) {
                this.words = words;
            }
        }

        /**
         * One recognised word and its start and end offsets.
         */
        public static class WordsBean implements Serializable {
            /**
             * text :
             * startTime : 0
             * endTime : 0
             */

            private String text;
            /**
             * Camel case here, unlike begin_time in the payload, so each name must match its own
             * JSON key.
             */
            private int startTime;
            private int endTime;

            public String getText() {
                return text;
            }

            public int getStartTime() {
                return startTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }
        }
    }
}
