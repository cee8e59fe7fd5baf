package com.ad.pet.models.remote;

import java.io.Serializable;

/**
 * A contact searched by SearchNumberPresenter; the app reads none of its fields yet.
 */
public class MailList implements Serializable {
}
