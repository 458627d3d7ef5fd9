package com.bumptech.glide.request;

import com.bumptech.glide.request.BaseRequestOptions;

/** Stand-in for the image loader's request options builder. */
public class RequestOptions extends BaseRequestOptions {
}
