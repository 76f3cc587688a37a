/*
 * Shared error codes, 1001 to 1007, used when raising NetException. The canceled, request,
 * no-data, JSON-parse and missing-head cases each pair a code with a message text; the unknown and
 * IO cases have only a code.
 */
package com.evdatro.lego.network.http;

public interface IError {

    int UNKNOWN_ERROR_CODE = 1001;

    int IO_EXCEPTION_ERROR_CODE = 1002;

    int CANCELED_CODE = 1003;
    String CANCELED_STR = "Request Canceled";

    int REQUEST_ERROR_CODE = 1004;
    String REQUEST_ERROR_STR = "Check Your Network Please.";

    int NO_DATA_ERROR_CODE = 1005;
    String NO_DATA_ERROR_STR = "Server Response Data Is Null";

    int GSON_PARSE_ERROR_CODE = 1006;
    String GSON_PARSE_ERROR_STR = "Server Response Data Can't be JSON-DeSerialized";

    int NO_DATA_HEAD_CODE = 1007;
    String NO_DATA_HEAD_CODE_STR = "Server Response Data Has No Head Segment";

}
