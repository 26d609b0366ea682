package com.jalvazo.studio.controller.ui.subscription
