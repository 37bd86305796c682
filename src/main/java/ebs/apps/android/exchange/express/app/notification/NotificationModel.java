/*
 * Adds no state or behaviour; it only forwards the repository manager to the BaseModel
 * constructor.
 */
package ebs.apps.android.exchange.express.app.notification;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

/**
 * Model of NotificationViewModel.
 */
public class NotificationModel extends BaseModel {
    public NotificationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
