package moreapps.callback;

public interface ResultCallback
{

    public abstract void onResult(String s);
}
