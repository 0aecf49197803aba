/*
 * Callback type whose onReturnedString takes a string and does nothing.
 */
package jp.ixmevo.android.kinobori.basecode;

class ResultHandler {
    public void onReturnedString(String result){
    }
}
