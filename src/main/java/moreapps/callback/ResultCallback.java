/*
 * Single-method callback through which a finished request hands back its raw reply text.
 */
package moreapps.callback;

public interface ResultCallback
{

    void onResult(String result);
}
