package com.ad.pet.models.remote.main;

import java.io.Serializable;

/**
 * A sku of DesingerType; the app reads none of its fields.
 */
public class Sku implements Serializable {
}
