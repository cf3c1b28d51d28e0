/*
 * Resolves a list of video reference ids into CompleteModelVideo objects by calling a video
 * library API once per id, one after another, on the subscribing thread. Each reply is a JSONP
 * callback; buildVideoDTO strips the wrapper and reads the still image URL and the last
 * rendition's URL. The emitted list keeps the order of the ids given to the constructor.
 */
package com.dorrevan.android.decathlon.network.request.video;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.dorrevan.android.decathlon.data.pojo.video.CompleteModelVideo;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class VideoRequest extends AbsRequest<ArrayList<CompleteModelVideo>> {

    /**
     * buildUrl and buildVideoDTO both read this list with the same index, which ties each response
     * to its id.
     */
    private final ArrayList<String> mListVideo;

    public static final String VIDEO_LABEL = "{VIDEO_ID}";
    public static final String TOKEN_LABEL = "{TOKEN}";


    @Override
    public Observable<ArrayList<CompleteModelVideo>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<CompleteModelVideo>>() {
            @Override
            public void call(Subscriber<? super ArrayList<CompleteModelVideo>> subscriber) {
                try {
                    ArrayList<CompleteModelVideo> videos = new ArrayList<>();
                    for (int i=0;i<mListVideo.size();i++) {
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(buildUrl(i))
                                .build();
                        // A network failure on any id leaves the loop and sends only the error,
                        // dropping videos already fetched.
                        Response response = client.newCall(request).execute();
                        videos.add(buildVideoDTO(response, i));
                    }
                    subscriber.onNext(videos);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public VideoRequest(ArrayList<String> listVideo, boolean forceNetwork) {
        super(forceNetwork);
        mListVideo = listVideo;
    }

    private String buildUrl(int position) {
        // The token is filled in first, then the reference id.
        return ("https://api.brightcove.com/services/library?command=find_video_by_reference_id" +
                "&reference_id={VIDEO_ID}" +
                "&video_fields=id%2Cname%2CvideoStillURL%2Crenditions" +
                "&media_delivery=http" +
                "&callback=BCL.onSearchResponse" +
                "&token={TOKEN}")
                .replace(TOKEN_LABEL, "YOUR_BRIGHTCOVE_TOKEN")
                .replace(VIDEO_LABEL, mListVideo.get(position));
    }


    private CompleteModelVideo buildVideoDTO(Response response, int pos) {
        CompleteModelVideo video = null;
        try {
            String sResponse = response.body().string();
            // Removing the callback prefix and every ");" leaves the bare JSON object:
            // BCL.onSearchResponse({...}); becomes {...}.
            JSONObject result = new JSONObject(sResponse.replace("BCL.onSearchResponse(", "").replace(");", ""));
            String thumbnainUrl = result.getString("videoStillURL");
            // The last renditions entry is taken; an empty array gives index -1, which throws and
            // lands in the catch below.
            String url = ((JSONObject) (result.getJSONArray("renditions").get(result.getJSONArray("renditions").length() - 1))).getString("url");
            video = new CompleteModelVideo(mListVideo.get(pos), thumbnainUrl, url);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure yields an entry with a null id and empty URLs instead of an error,
            // so the list still has one item per id.
            video = new CompleteModelVideo(null, "", "");
        }
        return video;
    }
}
