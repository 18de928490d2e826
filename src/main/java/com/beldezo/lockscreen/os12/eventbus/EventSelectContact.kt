package com.beldezo.lockscreen.os12.eventbus

import com.beldezo.lockscreen.os12.data.model.Contact

/** Posted when a contact was picked for a contact widget. */
class EventSelectContact(val contact: Contact)
