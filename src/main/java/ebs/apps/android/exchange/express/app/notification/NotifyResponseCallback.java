/*
 * A Retrofit callback that turns a poll response into stored notifications and status-bar alerts.
 * A successful body is kept in lastResponse, unwrapped from its escaped form and parsed into
 * NotifyJson items. Each item whose id and type are not already in the notify DAO is inserted and
 * then shown through MessagesService.showNotification. Failures and parse errors are only logged.
 */
package ebs.apps.android.exchange.express.app.notification;

import app.json.JsonBuilder;

import com.google.gson.reflect.TypeToken;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.dao.NotifyDao;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import java.util.ArrayList;

public final class NotifyResponseCallback implements Callback<String> {
    /**
     * Overwritten only by a non-null body, so a successful response with no body is processed
     * using the previous value.
     */
    public String lastResponse;
    public final MessagesService service;

    {
        this.lastResponse = "";
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                this.lastResponse = (String) response.body();
            }

            try {
                // the list may arrive as an escaped JSON string
                String response1 = this.lastResponse.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", "");
                // Example: a body of "[{\"ID\":1}]" wrapped in quotes loses the outer quotes and
                // every backslash, leaving [{"ID":1}]. Results that are empty, equal to [] or
                // shorter than 6 characters are skipped.
                if (!response1.equals("") && !response1.equals("[]") && response1.length() >= 6) {
                    ArrayList<NotifyJson> posts = (ArrayList<NotifyJson>) new JsonBuilder().fromJson(response1, new TypeToken<ArrayList<NotifyJson>>() {}.getType());
                    // Numbers newly stored items 1, 2, … within this one response; each number
                    // becomes that alert's id and badge number.
                    int count = 0;

                    for (int i = 0; i < posts.size(); ++i) {
                        NotifyJson post = posts.get(i);
                        NotifyDao notifyDao = LoadCacheRepository.getDB().getNotifyDao();
                        long id = post.ID;
                        String msgTitle = post.title;
                        // Items are matched on id and type together, so the same id with a
                        // different type counts as new.
                        if (notifyDao.getLastNotifyWithId(id, post.type).size() == 0) {
                            ++count;
                            LoadCacheRepository.getDB().getNotifyDao().addNotify(new NotifyDb(post.ID, post.extraId, post.type, msgTitle.replace("n", "\n"), post.date, true, false, false, false, false, false, false));

                            MessagesService.showNotification(this.service, msgTitle, count);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception stops processing of the remaining items, while items already
                // inserted stay stored.
                Timber.tag("MessagesService").i("onResponse: %s", e.getMessage());
            }
        }

    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Timber.tag("MessagesService").e("onFailure: %s", t.getMessage());
    }

    /**
     * The service must already have run onCreate, because showNotification reads its
     * notificationManager.
     */
    public NotifyResponseCallback(MessagesService service) {
        this.service = service;
    }
}
